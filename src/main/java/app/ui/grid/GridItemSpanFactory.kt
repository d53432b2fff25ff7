/*
 * Span lookup for a lazy grid's character cells, chosen by the kind given at construction.
 */
package app.ui.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span of character cell [index] of a module in the feed: kind 4 (the two-column cards) takes one
 * cell, kind 5 (the list rows) the whole line.
 */
class GridItemSpanFactory(val items: List<*>, val kind: Int) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = when (kind) {
        // A span of 1 lets kind-4 cells share a line; every other kind, not only 5, fills
        // maxLineSpan.
        4 -> GridItemSpan(1)
        else -> GridItemSpan(scope.maxLineSpan)
    }
}
