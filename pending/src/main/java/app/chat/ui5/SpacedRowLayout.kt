package app.chat.ui5

import app.ui.chat2.PlaceLambda

class SpacedRowLayout(val spacing: Int) : androidx.compose.ui.layout.MeasurePolicy {
    /**
     * Measures one or two children; any children after the second are ignored.
     */
    override fun measure_3p2s80s(measureScope: androidx.compose.ui.layout.MeasureScope, measurable: List<*>, constraints: Long): androidx.compose.ui.layout.MeasureResult {
        // The second child is measured first so that its width can bound the first.
        val secondPlaceable = (measurable.getOrNull(1) as androidx.compose.ui.layout.Measurable?)?.Q(constraints)
        return if (secondPlaceable == null) {
            // With a single child, the layout takes exactly that child's size.
            val onlyPlaceable = (measurable[0] as androidx.compose.ui.layout.Measurable).Q(constraints)
            g3.a_2.s(measureScope, onlyPlaceable.a, onlyPlaceable.b, PlaceLambda(onlyPlaceable, 7))
        } else {
            // The first child gets the width left after the second child and the spacing.
            val remaining = constraints.maxWidth - (secondPlaceable.a + spacing)
            // For example, a max width of 300, a second child 80 wide and spacing 8 leave 212 for
            // the first child.
            val firstPlaceable = (measurable[0] as androidx.compose.ui.layout.Measurable).Q(e1.a_2.a(constraints, 0, remaining, 0, 0, 12))
            // The row is as tall as its taller child, and RowPairPlacer uses this height to
            // bottom-align the second child.
            val height = Math.max(firstPlaceable.b, secondPlaceable.b)
            g3.a_2.s(measureScope, firstPlaceable.a + secondPlaceable.a + spacing, height, RowPairPlacer(firstPlaceable, secondPlaceable, spacing, height))
        }
    }

    override fun minIntrinsicHeight(intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, list: List<*>, i: Int): Int {
        return g3.a_2.h(this, intrinsicMeasureScope, list, i)
    }

    override fun minIntrinsicWidth(intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, list: List<*>, i: Int): Int {
        return g3.a_2.k(this, intrinsicMeasureScope, list, i)
    }

    override fun maxIntrinsicHeight(intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, list: List<*>, i: Int): Int {
        return g3.a_2.b(this, intrinsicMeasureScope, list, i)
    }

    override fun maxIntrinsicWidth(intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, list: List<*>, i: Int): Int {
        return g3.a_2.e(this, intrinsicMeasureScope, list, i)
    }
}
