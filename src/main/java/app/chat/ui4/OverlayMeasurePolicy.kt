/*
 * Layout policy that sizes itself to its second child and stretches the first child to match. It
 * then places both at the origin, first child first, so the second draws over the first. It needs
 * at least two measurables, since index 1 is read directly, and any beyond two are never measured.
 * Intrinsic sizes are not worked out here but delegated to g3.IntrinsicDefaults.
 */
package app.chat.ui4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object OverlayMeasurePolicy : MeasurePolicy {

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(
        list: List<androidx.compose.ui.layout.IntrinsicMeasurable>,
        i: Int
    ): Int {
        return g3.IntrinsicDefaults.b(this@OverlayMeasurePolicy, this, list, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(
        list: List<androidx.compose.ui.layout.IntrinsicMeasurable>,
        i: Int
    ): Int {
        return g3.IntrinsicDefaults.e(this@OverlayMeasurePolicy, this, list, i)
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        l1: androidx.compose.ui.unit.Constraints
    ): MeasureResult {
        // The second child is measured first; the first child is then forced to exactly its size
        val looseConstraints = l1.copy(minWidth = 0, minHeight = 0)
        // Example: with incoming limits of 100 to 300 wide and 50 to 200 high, child 1 may choose
        // 120 by 40 because the minimums are cleared; child 0 then gets exactly 120 by 40, and so
        // does the layout.
        val contentPlaceable: Placeable = measurables[1].measure(looseConstraints)
        val background = measurables[0]
        val width = contentPlaceable.width
        val height = contentPlaceable.height
        // A negative size is reported through InputTextFields.throwError before the exact
        // constraints are built from it.
        if (width < 0 || height < 0) {
            app.ui.InputTextFields.throwError("width(" + width + ") and height(" + height + ") must be >= 0")
            throw NullPointerException()
        }
        val bgContentPlaceable: Placeable = background.measure(androidx.compose.ui.unit.Constraints(width, width, height, height))
        return layout(
            contentPlaceable.width,
            contentPlaceable.height,
            placementBlock = PlaceablesLayoutLambda(bgContentPlaceable, contentPlaceable, 0) as (Placeable.PlacementScope) -> Unit
        )
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(
        list: List<androidx.compose.ui.layout.IntrinsicMeasurable>,
        i: Int
    ): Int {
        return g3.IntrinsicDefaults.h(this@OverlayMeasurePolicy, this, list, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(
        list: List<androidx.compose.ui.layout.IntrinsicMeasurable>,
        i: Int
    ): Int {
        return g3.IntrinsicDefaults.k(this@OverlayMeasurePolicy, this, list, i)
    }
}
