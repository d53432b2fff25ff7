/*
 * Empty subtype of ChatEventHub; implementers gain a type tag, nothing else.
 */
package app.chat.event;

public interface BotEvent2 extends ChatEventHub {
}
