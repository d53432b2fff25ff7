/*
 * Records the shared ImeHeightState.lastIndex value once, at construction, as startImeHeight, and
 * derives startedHidden from it. Equality and hashing use startImeHeight alone, so the mutable
 * startedHidden flag never affects them.
 */
package app.chat.input;

import strings.HashCombiner;

public final class FixedImeInsets
extends ImeInsets {
    public final int startImeHeight;
    // true when no keyboard height was known at creation
    public boolean startedHidden;

    public FixedImeInsets() {
        this.startImeHeight = ImeHeightState.lastIndex;
        // If lastIndex is still at its initial -1, startImeHeight is -1 and startedHidden is true;
        // a value of 0 also counts as hidden.
        this.startedHidden = this.startImeHeight <= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedImeInsets)) {
            return false;
        }
        FixedImeInsets other = (FixedImeInsets)object;
        return this.startImeHeight == other.startImeHeight;
    }

    @Override
    public final int hashCode() {
        return this.startImeHeight;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Fixed(startImeHeight=");
        return HashCombiner.finish(stringBuilder, this.startImeHeight, ")");
    }
}
