/*
 * Measures the content children first, with their minimum loosened to zero. The box then takes the
 * largest content width and height, but never less than the incoming minimum. The first child is
 * measured fixed to that size; for example, children of 100x40 and 80x60 give a 100x60 box. Every
 * child sits at the top-left, the background first so that it is drawn under the content. With no
 * content children, the box takes the minimum size.
 */
package cards

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Layout of contentBox: the first child is the background layer, the others the content. The box
 * takes the content's size and the background is stretched to exactly that size behind it.
 */
object LayeredBoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val content = measurables.drop(1).map { it.measure(loose) }
        val width = maxOf(constraints.minWidth, content.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, content.maxOfOrNull { it.height } ?: 0)
        val background = measurables.firstOrNull()?.measure(Constraints.fixed(width, height))
        return layout(width, height) {
            background?.place(0, 0)
            content.forEach { it.place(0, 0) }
        }
    }
}
