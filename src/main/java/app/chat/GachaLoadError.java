/*
 * Failure view state with no fields. Any two instances are equal, hashCode is a fixed constant to
 * match, and toString gives a fixed error text.
 */
package app.chat;

public final class GachaLoadError extends ViewState {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GachaLoadError)) {
            return false;
        }
        ((GachaLoadError) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return 1035509016;
    }

    public final String toString() {
        return "Error(message=Failed to load gacha card list)";
    }
}
