package app.ui.store

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Variants 0 to 2 give the grid span of a product or character item; the last variant
 * measures its child without a minimum height and places it in the full constraints.
 */
class ShopListLambda(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (this.variant) {
			0 -> {
				// With a line span of 6 this gives 2, so three items fit in a row; integer
				// division drops any remainder.
				return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan / 3)
			}
			1 -> {
				// With a line span of 6 this gives 3, two items per row.
				return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan / 2)
			}
			2 -> {
				// Takes the whole line.
				return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
			}
			else -> {
				val scope = p1 as MeasureScope
				val measurable = p2 as Measurable
				val constraints = p3 as Constraints
				// The copy clears the minimum height, so the child may be shorter than the
				// constraints while keeping the same maximums.
				val placeable = measurable.measure(constraints.copy(minHeight = 0))
				// The layout always reports the maximum width and height, whatever size the child
				// measured.
				return scope.layout(constraints.maxWidth, constraints.maxHeight) { placeable.place(0, 0) }
			}
		}
	}
}
