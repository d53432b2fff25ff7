/*
 * Runs LazyRow and rememberLazyListState in composable lambdas invoked on the caller's composer.
 * lazyRow gives any parameter whose defaults bit is set, or whose object argument is null, the
 * library default; bit n, of value 1 shl n, covers the nth parameter from modifier to
 * userScrollEnabled.
 */
package app.compat

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Foundation's LazyRow and rememberLazyListState called with an explicit composer, as the shrunk
 * calls make them; the $default mask has one bit a parameter.
 */
object LazyRowShim {
    /** rememberLazyListState() with its defaults (first item, no offset). */
    @JvmStatic fun rememberLazyListState(composer: Composer): LazyListState {
        // The composable lambda can hand out its result only through a captured variable, so state
        // is written inside and read after the call.
        var state: LazyListState? = null
        val content: @Composable () -> Unit = { state = rememberLazyListState() }
        // Invoking with the composer runs the body at once within the caller's composition, so
        // state is set before the return below.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return state!!
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic fun lazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        // Tests by bit position, not value: d(3) checks value 8, the reverseLayout bit.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        // Built as a lambda because the state and fling defaults are composable calls that need a
        // composition.
        val row: @Composable () -> Unit = {
            val reverse = if (d(3)) false else reverseLayout
            @Suppress("UNCHECKED_CAST")
            LazyRow(
                if (d(0) || modifier == null) Modifier else modifier,
                if (d(1) || state == null) rememberLazyListState() else state,
                if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverse,
                if (d(4) || horizontalArrangement == null) {
                    // The default follows the effective direction: defaults 9 (bits 0 and 3) gives
                    // a plain Modifier, reverse false and so Start, while reverseLayout true with
                    // only bit 4 set gives End.
                    if (!reverse) Arrangement.Start else Arrangement.End
                } else horizontalArrangement,
                if (d(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
                if (d(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                if (d(7)) true else userScrollEnabled,
                content as LazyListScope.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
