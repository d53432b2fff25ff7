/*
 * Declares no members; it only tags its implementers as ChatEventHub events.
 */
package app.chat.event;

public interface BotEvent extends ChatEventHub {
}
