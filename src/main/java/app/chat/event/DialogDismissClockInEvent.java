/*
 * Stateless ChatUnlockCallDialogEvent: every instance equals every other one, and all share one
 * constant hash.
 */
package app.chat.event;

public final class DialogDismissClockInEvent implements ChatUnlockCallDialogEvent {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialogDismissClockInEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Same constant as DialogShowClockInEvent; equals still keeps the two classes apart.
        return 866064851;
    }

    @Override
    public String toString() {
        return "OnDialogDismiss(type=clockIn)";
    }
}
