/*
 * UI state for a failed submission, with no fields. Every instance equals every other, the hash is
 * a fixed constant, and toString returns a fixed error text.
 */
package app.lifecycle;

public final class SubmitFailedError extends UiState {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitFailedError)) {
            return false;
        }
        ((SubmitFailedError) obj).getClass();
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -1410535584;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(message=Submit Failed, try later.)";
    }
}
