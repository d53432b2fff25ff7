package app.chat.event;

/**
 * Marker with no members for the unlock dialog events.
 */
public interface UnlockDialogEvent extends ChatEventHub {
}
