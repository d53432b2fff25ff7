/*
 * A positive pixel size with value semantics. Equality and hash depend only on px, and toString
 * prints the bare number.
 */
package app.ui.dimension;

import rendering.ItemRenderer;

public final class PixelDimension extends ItemRenderer {

    public final int px;

    public PixelDimension(int px) {
        this.px = px;
        // Zero or negative sizes throw from the constructor, so no such instance is ever returned.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override // rendering.ItemRenderer
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelDimension)) {
            return false;
        }
        return this.px == ((PixelDimension) other).px;
    }

    @Override // rendering.ItemRenderer
    public final int hashCode() {
        // The hash is px itself. For example, two sizes of 16 are equal and both hash to 16.
        return this.px;
    }

    public final String toString() {
        return String.valueOf(this.px);
    }
}
