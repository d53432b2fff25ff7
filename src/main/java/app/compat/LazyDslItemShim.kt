/*
 * Adds one item to a lazy list or grid from untyped arguments, with mask bit 1 choosing the
 * default key and, for gridItem, bit 2 the default span.
 */
package app.compat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.runtime.asComposable

/**
 * The lazy DSL's `item` with defaults, as the shrinker outlined it: item is LazyListScope.item(key,
 * content) (mask bit 1 = no key; a grid scope gets a grid item), gridItem is LazyGridScope.item(key,
 * span, content) (mask bit 1 = no key, bit 2 = no span).
 */
object LazyDslItemShim {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun item(scope: Any, key: Any?, content: Any, mask: Int) {
        // A null key lets the lazy layout key the item by its position.
        val itemKey = if (mask and 1 != 0) null else key
        // List scopes are tested first; any other scope is cast to LazyGridScope, so a scope of
        // neither kind throws ClassCastException here.
        when (scope) {
            is LazyListScope -> scope.item(key = itemKey, content = content.asComposable<@Composable LazyItemScope.() -> Unit>())
            else -> (scope as LazyGridScope).item(key = itemKey, content = content.asComposable<@Composable LazyGridItemScope.() -> Unit>())
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun gridItem(scope: LazyGridScope, key: Any?, span: Function1<*, *>?, content: Any, mask: Int) {
        // A null span gives the item the grid's default span of one cell.
        scope.item(
            key = if (mask and 1 != 0) null else key,
            span = if (mask and 2 != 0) null else span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
            content = content.asComposable<@Composable LazyGridItemScope.() -> Unit>(),
        )
    }
}
