/*
 * Immutable value holding a page number; its equality, hash code and text form depend only on
 * page.
 */
package app.chat;

public final class IdleState implements ActionListener {
    public final int page;

    public IdleState(int i) {
        this.page = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        if (this.page != idleState.page) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Consistent with equals: two instances with the same page produce the same hash.
        return Integer.hashCode(this.page);
    }

    public final String toString() {
        return app.compat.StringJoinShim.appendValueAndSuffix(new StringBuilder("Idle(page="), this.page, ")");
    }
}
