/*
 * Marker subinterface of ChatEventHub declaring no methods.
 */
package app.chat.event;

public interface UiEvent extends ChatEventHub {
}
