package app.ui.store

import grid.GridItemSpan
import grid.LazyGridItemSpanScope
import helpers.UiHelpers
import layouts.MeasureResults
import measure.Measurable
import measure.MeasureScope
import placement.PlaceAction
import unit.Constraints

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
				val span = UiHelpers.gridItemSpan(LazyGridItemSpanScope.maxLineSpan / 3)
				return GridItemSpan(span)
			}
			1 -> {
				// With a line span of 6 this gives 3, two items per row.
				val span = UiHelpers.gridItemSpan(LazyGridItemSpanScope.maxLineSpan / 2)
				return GridItemSpan(span)
			}
			2 -> {
				// Takes the whole line.
				val span = UiHelpers.gridItemSpan(LazyGridItemSpanScope.maxLineSpan)
				return GridItemSpan(span)
			}
			else -> {
				val scope = p1 as MeasureScope
				val measurable = p2 as Measurable
				val constraints = p3 as Constraints
				// The copy clears the minimum bounds, so the child may be smaller than the
				// constraints while keeping the same maximums.
				val placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, 0, 0, 11))
				val value = constraints.value
				// The layout always reports the maximum width and height, whatever size the child
				// measured.
				return MeasureResults.layout(scope, Constraints.maxWidth(value), Constraints.maxHeight(value), PlaceAction(placeable, 8))
			}
		}
	}
}
