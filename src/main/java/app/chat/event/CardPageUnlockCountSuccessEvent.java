/*
 * Immutable CardPageEvent holding one flag; instances are equal exactly when isAdvt matches, and
 * the hash depends on that flag alone, so equal events hash alike.
 */
package app.chat.event;

public final class CardPageUnlockCountSuccessEvent implements CardPageEvent {

    public final boolean isAdvt;

    public CardPageUnlockCountSuccessEvent(boolean isAdvt) {
        this.isAdvt = isAdvt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CardPageUnlockCountSuccessEvent)) {
            return false;
        }
        CardPageUnlockCountSuccessEvent other = (CardPageUnlockCountSuccessEvent) obj;
        return this.isAdvt == other.isAdvt;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return isAdvt ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "OnUnlockCountSuccess(" +
                "isAdvt=" + isAdvt +
                ")";
    }
}
