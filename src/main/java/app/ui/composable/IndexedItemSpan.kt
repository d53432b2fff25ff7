/*
 * Computes a lazy grid item's span by passing the scope and items[index] to span. An index outside
 * items throws.
 */
package app.ui.composable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span of a lazy grid row built from [items]: [span] applied to the item at the row's index.
 */
@Suppress("UNCHECKED_CAST")
class IndexedItemSpan(
    val kind: Int,
    val span: Any?,
    val items: List<*>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        (span as (Any?, Any?) -> Any?).invoke(scope, items[index]) as GridItemSpan
}
