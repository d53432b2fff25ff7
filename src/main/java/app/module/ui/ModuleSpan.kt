/*
 * Supplies the span for the feed's lazy grid items: every call reads the scope's current
 * maxLineSpan, so an item fills its line at any column count.
 */
package app.module.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span of the feed's full-width items (module titles, rows, spacers, the load-more footer): the
 * whole line, whatever the kind.
 */
class ModuleSpan(val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
