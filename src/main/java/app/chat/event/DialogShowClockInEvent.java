/*
 * Stateless ChatUnlockCallDialogEvent whose instances all equal one another and hash to one
 * constant; instanceof keeps it unequal to the dismiss event.
 */
package app.chat.event;

public final class DialogShowClockInEvent implements ChatUnlockCallDialogEvent {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialogShowClockInEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 866064851;
    }

    @Override
    public String toString() {
        return "OnDialogShow(type=clockIn)";
    }
}
