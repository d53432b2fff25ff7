/*
 * Measures a horizontal pair of children: the second is measured first with the full constraints,
 * and the first gets only the width left over. With one child, the layout takes that child's size.
 * With two, the layout is as wide as both plus spacing and as tall as the taller, and
 * RowPairPlacer puts the first at the origin and the second after it, aligned to the bottom. The
 * four intrinsic queries are forwarded to g3.IntrinsicDefaults together with this policy.
 */
package app.chat.ui5

import app.ui.chat2.PlaceLambda

class SpacedRowLayout(val spacing: Int) : androidx.compose.ui.layout.MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(measurable: List<androidx.compose.ui.layout.Measurable>, constraints: androidx.compose.ui.unit.Constraints): androidx.compose.ui.layout.MeasureResult {
        val measureScope = this
        // getOrNull sends a one-child list to the single branch; the second Measurable is measured
        // only here and its Placeable is reused below, since a Measurable may be measured only
        // once per pass.
        val secondPlaceable = (measurable.getOrNull(1) as androidx.compose.ui.layout.Measurable?)?.measure(constraints)
        return if (secondPlaceable == null) {
            // An empty list reaches measurable[0] and throws IndexOutOfBoundsException, so at
            // least one child is required.
            val onlyPlaceable = (measurable[0] as androidx.compose.ui.layout.Measurable).measure(constraints)
            measureScope.layout(onlyPlaceable.width, onlyPlaceable.height, placementBlock = PlaceLambda(onlyPlaceable, 7))
        } else {
            // The first child gets the width left after the second child and the spacing.
            val remaining = (constraints.maxWidth - (secondPlaceable.width + spacing)).coerceAtLeast(0)
            // minWidth is reset to 0 so an incoming minimum cannot push the first child past the
            // remainder; for maxWidth 300, a second child 80 wide and spacing 8, the remainder is
            // 212, and any second child wider than 292 leaves 0.
            val firstPlaceable = (measurable[0] as androidx.compose.ui.layout.Measurable).measure(constraints.copy(minWidth = 0, maxWidth = remaining))
            val height = Math.max(firstPlaceable.height, secondPlaceable.height)
            // The reported width is both widths plus spacing, for example 200 + 80 + 8 = 288.
            measureScope.layout(firstPlaceable.width + secondPlaceable.width + spacing, height, placementBlock = RowPairPlacer(firstPlaceable, secondPlaceable, spacing, height))
        }
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(list: List<androidx.compose.ui.layout.IntrinsicMeasurable>, i: Int): Int {
        return g3.IntrinsicDefaults.h(this@SpacedRowLayout, this, list, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(list: List<androidx.compose.ui.layout.IntrinsicMeasurable>, i: Int): Int {
        return g3.IntrinsicDefaults.k(this@SpacedRowLayout, this, list, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(list: List<androidx.compose.ui.layout.IntrinsicMeasurable>, i: Int): Int {
        return g3.IntrinsicDefaults.b(this@SpacedRowLayout, this, list, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(list: List<androidx.compose.ui.layout.IntrinsicMeasurable>, i: Int): Int {
        return g3.IntrinsicDefaults.e(this@SpacedRowLayout, this, list, i)
    }
}
