/*
 * Member-free ChatEventHub subtype; CardPageUnlockCountSuccessEvent implements it.
 */
package app.chat.event;

public interface CardPageEvent extends ChatEventHub {
}
