/*
 * ChatEventHub subtype with no members, serving purely as a type tag.
 */
package app.chat.event;

public interface GiftEvent extends ChatEventHub {
}
