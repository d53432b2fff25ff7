/*
 * A Constraints state that carries an int reason. Two instances are equal exactly when their
 * reasons match.
 */
package app.worker;

public final class ConstraintsNotMet extends Constraints {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet otherState = (ConstraintsNotMet) other;
        return this.reason == otherState.reason;
    }

    public final int hashCode() {
        // Returning the reason itself keeps the hash consistent with equals, which compares only
        // the reason.
        return this.reason;
    }

    public final String toString() {
        return app.compat.OutlinedKoinAndGroupShim.v(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
