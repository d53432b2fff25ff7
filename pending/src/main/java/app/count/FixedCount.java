/*
 * Holds a positive count together with an enabled flag and compares instances by both values.
 */
package app.count;

import app.text.ComposeUtils;

public final class FixedCount {
    public final int count;
    public final boolean enabled;

    public FixedCount(int n) {
        this.count = n;
        this.enabled = true;
        // Zero and negative values are rejected, so any FixedCount that exists has a count of at
        // least 1.
        if (n <= 0) {
            throw new IllegalArgumentException(ComposeUtils.describe(n, "Fixed count must be a positive value, but "));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FixedCount)) return false;
        FixedCount fixedCount = (FixedCount)obj;
        if (this.count != fixedCount.count) return false;
        if (this.enabled != fixedCount.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With enabled always true here, a count of 2 hashes to (2 + 31) * 31 + 1231 = 2254.
        return (this.count + 31) * 31 + (this.enabled ? 1231 : 1237);
    }
}
