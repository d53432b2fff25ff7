/*
 * Member-free ChatEventHub subtype; both clock-in dialog events implement it.
 */
package app.chat.event;

public interface ChatUnlockCallDialogEvent extends ChatEventHub {
}
