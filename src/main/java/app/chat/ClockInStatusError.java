/*
 * Error event with no fields. equals treats any two instances as equal and hashCode returns one
 * fixed value, so the two stay consistent for hash keys.
 */
package app.chat;

public final class ClockInStatusError extends BaseEvent {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockInStatusError)) {
            return false;
        }
        ((ClockInStatusError) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return 297752974;
    }

    public final String toString() {
        return "Error(message=getClockInStatus failed)";
    }
}
