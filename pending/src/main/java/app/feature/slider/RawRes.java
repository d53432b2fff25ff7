/*
 * Value wrapper around a raw resource id; equality and hash both come from the id alone, so two
 * instances with the same id behave as one map or set key.
 */
package app.feature.slider;

import app.text.HashCombiner;

public final class RawRes {
    public final int resId;

    public RawRes(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RawRes)) return false;
        return this.resId == ((RawRes) other).resId;
    }

    @Override
    public final int hashCode() {
        return this.resId;
    }

    @Override
    public final String toString() {
        // Renders as RawRes(resId=N), for example RawRes(resId=42).
        return HashCombiner.build(new StringBuilder("RawRes(resId="), this.resId, ")");
    }
}
