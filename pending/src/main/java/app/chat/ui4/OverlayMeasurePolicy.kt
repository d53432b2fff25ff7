package app.chat.ui4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object OverlayMeasurePolicy : MeasurePolicy {

    override fun maxIntrinsicHeight(
        o: androidx.compose.ui.layout.IntrinsicMeasureScope,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.b(this, o, list, i)
    }

    override fun maxIntrinsicWidth(
        o: androidx.compose.ui.layout.IntrinsicMeasureScope,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.e(this, o, list, i)
    }

    /**
     * The content child sets the size and the background child is stretched to match it exactly.
     */
    override fun measure_3p2s80s(
        scope: MeasureScope,
        measurables: List<Measurable>,
        l1: Long
    ): MeasureResult {
        // The second child is measured first; the first child is then forced to exactly its size
        val looseConstraints = e1.a_2.a(l1, 0, 5000, 0, 0, 13)
        val contentPlaceable: Placeable = measurables[1].Q(looseConstraints)
        val background = measurables[0]
        val width = contentPlaceable.width
        val height = contentPlaceable.height
        // Negative sizes are rejected before building exact constraints from them.
        if (width < 0 || height < 0) {
            Fc.c_2.H("width(" + width + ") and height(" + height + ") must be >= 0")
            throw NullPointerException()
        }
        val bgContentPlaceable: Placeable = background.Q(A6.b_2.E(width, width, height, height))
        return g3.a_2.s(
            scope,
            contentPlaceable.width,
            contentPlaceable.height,
            PlaceablesLayoutLambda(bgContentPlaceable, contentPlaceable, 0)
        )
    }

    override fun minIntrinsicHeight(
        o: androidx.compose.ui.layout.IntrinsicMeasureScope,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.h(this, o, list, i)
    }

    override fun minIntrinsicWidth(
        o: androidx.compose.ui.layout.IntrinsicMeasureScope,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.k(this, o, list, i)
    }
}
