/*
 * UI state marking that message tips could not be loaded. Every instance equals every other, and
 * toString gives a fixed text.
 */
package app.chat2;

public final class MessageTipsError extends UiState {
    @Override
    public final boolean equals(Object other) {
        MessageTipsError messageTipsError;
        if (this == other) {
            return true;
        } else {
            if (other instanceof MessageTipsError) {
                messageTipsError = (MessageTipsError) other;
            } else {
                return false;
            }
            messageTipsError.getClass();
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so one constant hash keeps equals and hashCode consistent.
        return -995342398;
    }

    @Override
    public final String toString() {
        return "Error(message=get message tips failed)";
    }
}
