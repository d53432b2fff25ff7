/*
 * Immutable SignEvent compared by signDay alone; toString always reports inDialog=true.
 */
package app.chat.event;

public final class SignDialogSuccEvent implements SignEvent {

    public final int signDay;

    public SignDialogSuccEvent(int signDay) {
        this.signDay = signDay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SignDialogSuccEvent)) {
            return false;
        }
        SignDialogSuccEvent other = (SignDialogSuccEvent) obj;
        if (this.signDay != other.signDay) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int r = signDay;
        // Example: signDay 3 gives 3 * 31 + 1231 = 1324, 1231 being Boolean.hashCode(true); large
        // values wrap in int arithmetic.
        return (r*31) + 1231;
    }

    @Override
    public String toString() {
        return "ClockInSuccess(" +
                "signDay=" + signDay +
                ", inDialog=true" +
                ")";
    }
}
