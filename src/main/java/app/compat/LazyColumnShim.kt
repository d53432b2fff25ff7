/*
 * Builds a LazyColumn in a composable lambda run on the caller's composer, giving each parameter
 * whose defaults bit is set, or whose object argument is null, the library default. The bits
 * follow parameter order: 1 modifier, 2 state, 4 content padding, 8 reverse layout, 16
 * arrangement, 32 alignment, 64 fling behaviour, 128 user scrolling.
 */
package app.compat

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyColumn, called with an explicit composer; the last int is the
 * $default mask (one bit a parameter).
 */
object LazyColumnShim {
    /**
     * The composable body is invoked as a function of the composer and a changed value of 1, which
     * runs it within the caller's composition.
     */
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // Defaults are picked inside the lambda because rememberLazyListState and
        // ScrollableDefaults.flingBehavior are composable and need a composition.
        call(composer) {
            // Resolved first because the default arrangement depends on the effective direction;
            // bit 8 forces false even when reverseLayout is true.
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverse,
                if (defaults and 16 != 0 || verticalArrangement == null) {
                    // Reversed lists stack from the bottom: defaults 16 with reverseLayout true
                    // gives Arrangement.Bottom, while defaults 24 gives Top.
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else verticalArrangement,
                if (defaults and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                if (defaults and 128 != 0) true else userScrollEnabled,
                content as LazyListScope.() -> Unit,
            )
        }
    }
}
