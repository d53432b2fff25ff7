/*
 * Stateless ViewState whose instances all equal one another, share one fixed hash code and print
 * the same fixed message.
 */
package app.chat;

public final class NotAvailableState extends ViewState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAvailableState)) {
            return false;
        }
        ((NotAvailableState) obj).getClass();
        return true;
    }

    public final int hashCode() {
        // A constant hash keeps hashing consistent with equals, which treats every instance as
        // equal.
        return -1885675498;
    }

    public final String toString() {
        return "NotAvailable(message=Not available for this character now.)";
    }
}
