/*
 * Sizes a pair of overlaid children. The second child is measured within the incoming constraints.
 * The first is then measured with fixed constraints equal to that result, so both share one size,
 * which is also the layout's own size. Placement is handed to PlaceablesLayoutLambda.
 */
package app.chat.input

import androidx.compose.ui.layout.MeasureScope
import app.chat.ui4.PlaceablesLayoutLambda
import app.ui.InputTextFields

/** Measures the second child and forces the first one to exactly the same size. */
object OverlayMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {

    override fun MeasureScope.measure(
        element: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints
    ): androidx.compose.ui.layout.MeasureResult {
        // This needs at least two measurables; with fewer, the index access throws.
        val fullContent = element[0]
        val partialContent = element[1].measure(constraints)
        val width = partialContent.width
        val height = partialContent.height
        if (width < 0 || height < 0) {
            InputTextFields.throwError("width($width) and height($height) must be >= 0")
            throw NullPointerException()
        }
        // Example: a second child measured at 200 by 48 pixels gives the first child a min and max
        // width of 200 and a min and max height of 48.
        val fixedConstraints = androidx.compose.ui.unit.Constraints(width, width, height, height)
        val fullPlaceable = fullContent.measure(fixedConstraints)
        return layout(
            partialContent.width,
            partialContent.height,
            placementBlock = PlaceablesLayoutLambda(fullPlaceable, partialContent, 2) as (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit
        )
    }
}
