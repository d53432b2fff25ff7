/*
 * Single shared event; equals is not overridden, so receivers match it by identity with instance.
 */
package app.chat.event;

/**
 * Sent when the balance was too low to buy more match counts on the card page; one shared instance, it carries no data.
 */
public final class CardPageUnlockCountInsufficientEvent implements CardPageEvent {
    public static final CardPageUnlockCountInsufficientEvent instance = new CardPageUnlockCountInsufficientEvent();

    /**
     * Private constructor keeps instance the only object of this class.
     */
    private CardPageUnlockCountInsufficientEvent() {
    }

    @Override
    public String toString() {
        // A fixed name instead of the default name-and-hash text.
        return "CardPageUnlockCountInsufficientEvent";
    }
}
