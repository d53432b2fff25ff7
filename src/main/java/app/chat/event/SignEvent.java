/*
 * Marker subinterface of ChatEventHub; SignDialogSuccEvent implements it.
 */
package app.chat.event;

public interface SignEvent extends ChatEventHub {
}
