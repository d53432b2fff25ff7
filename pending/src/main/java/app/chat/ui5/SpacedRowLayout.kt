package app.chat.ui5

import app.ui.chat2.PlaceLambda

class SpacedRowLayout(val spacing: Int) : G0.I_2 {
    /**
     * Measures one or two children; any children after the second are ignored.
     */
    override fun measure_3p2s80s(measureScope: G0.K_2, measurable: List<*>, constraints: Long): G0.J_2 {
        // The second child is measured first so that its width can bound the first.
        val secondPlaceable = (measurable.getOrNull(1) as G0.H_2?)?.Q(constraints)
        return if (secondPlaceable == null) {
            // With a single child, the layout takes exactly that child's size.
            val onlyPlaceable = (measurable[0] as G0.H_2).Q(constraints)
            g3.a_2.s(measureScope, onlyPlaceable.a, onlyPlaceable.b, PlaceLambda(onlyPlaceable, 7))
        } else {
            // The first child gets the width left after the second child and the spacing.
            val remaining = e1.a_2.h(constraints) - (secondPlaceable.a + spacing)
            // For example, a max width of 300, a second child 80 wide and spacing 8 leave 212 for
            // the first child.
            val firstPlaceable = (measurable[0] as G0.H_2).Q(e1.a_2.a(constraints, 0, remaining, 0, 0, 12))
            // The row is as tall as its taller child, and RowPairPlacer uses this height to
            // bottom-align the second child.
            val height = Math.max(firstPlaceable.b, secondPlaceable.b)
            g3.a_2.s(measureScope, firstPlaceable.a + secondPlaceable.a + spacing, height, RowPairPlacer(firstPlaceable, secondPlaceable, spacing, height))
        }
    }

    override fun minIntrinsicHeight(intrinsicMeasureScope: G0.o_2, list: List<*>, i: Int): Int {
        return g3.a_2.h(this, intrinsicMeasureScope, list, i)
    }

    override fun minIntrinsicWidth(intrinsicMeasureScope: G0.o_2, list: List<*>, i: Int): Int {
        return g3.a_2.k(this, intrinsicMeasureScope, list, i)
    }

    override fun maxIntrinsicHeight(intrinsicMeasureScope: G0.o_2, list: List<*>, i: Int): Int {
        return g3.a_2.b(this, intrinsicMeasureScope, list, i)
    }

    override fun maxIntrinsicWidth(intrinsicMeasureScope: G0.o_2, list: List<*>, i: Int): Int {
        return g3.a_2.e(this, intrinsicMeasureScope, list, i)
    }
}
