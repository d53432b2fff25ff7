/*
 * Immutable value with four network flags. It has field-by-field equality, a matching hash and
 * readable text.
 */
package app.worker;

import app.strings.ComposeUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Parameters come in the order connected, validated, metered, not-roaming, which differs from
     * the order the fields are declared. Pass them by position with care.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    /**
     * Two states are equal only if all four flags match. The first mismatch returns false early.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState otherState = (NetworkState) other;
        if (this.isConnected != otherState.isConnected) {
            return false;
        }
        if (this.isValidated != otherState.isValidated) {
            return false;
        }
        if (this.isMetered != otherState.isMetered) {
            return false;
        }
        return this.isNotRoaming == otherState.isNotRoaming;
    }

    /**
     * Each flag counts as 1 or 0 and is folded in with a multiplier of 31. With every flag true:
     * 31, then (31+1)*31=992, then (992+1)*31=30783, then +1 gives 30784. With all flags false the
     * result is 0.
     */
    public final int hashCode() {
        boolean connected = this.isConnected;
        int hashCode = (connected ? 1 : 0) * 31;
        boolean validated = this.isValidated;
        int hashCode2 = (hashCode + (validated ? 1 : 0)) * 31;
        boolean metered = this.isMetered;
        int hashCode3 = (hashCode2 + (metered ? 1 : 0)) * 31;

        return (hashCode3 + (isNotRoaming ? 1 : 0));
    }

    /**
     * Produces text such as NetworkState(isConnected=true, isValidated=false, isMetered=false,
     * isNotRoaming=true). ComposeUtils adds the last flag and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return ComposeUtils.appendAndBuild(sb, this.isNotRoaming, ')');
    }
}
