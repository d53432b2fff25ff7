/*
 * Single shared event; since equals is not overridden, comparisons are by identity with instance.
 */
package app.chat.event;

/**
 * Sent when buying more match counts failed on the card page; one shared instance, it carries no data.
 */
public final class CardPageUnlockCountFailedEvent implements CardPageEvent {
    public static final CardPageUnlockCountFailedEvent instance = new CardPageUnlockCountFailedEvent();

    /**
     * Private, so instance stays the only object.
     */
    private CardPageUnlockCountFailedEvent() {
    }

    @Override
    public String toString() {
        // Gives a fixed name instead of Object's name-and-hash form.
        return "CardPageUnlockCountFailedEvent";
    }
}
