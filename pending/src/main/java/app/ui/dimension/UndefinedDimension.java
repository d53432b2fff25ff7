/*
 * A shared singleton for an unset dimension, printed as Dimension.Undefined.
 */
package app.ui.dimension;

import rendering.ItemRenderer;

public final class UndefinedDimension extends ItemRenderer {

    public static final UndefinedDimension instance = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
