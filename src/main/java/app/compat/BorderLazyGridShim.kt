/*
 * Bridges foundation's brush border, LazyVerticalGrid and a padding adjuster to callers that pass
 * plain Floats, default masks and a composer. The grid runs as a composable body on that composer,
 * so the defaults that need composition are created there: a remembered grid state and the fling
 * behavior. l works on an existing PaddingValues and reads the layout direction from the same
 * composer.
 */
package app.compat

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Foundation's border modifier (width in dp as a Float) and LazyVerticalGrid with an explicit composer and
 * $default mask, as the decompiled code calls them.
 */
object BorderLazyGridShim {
    /** {0}.border(width, brush, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content) with an explicit composer;
     * the last int is the $default mask (one bit a parameter).
     */
    @JvmStatic fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Each bit from 2 to 256 defaults one parameter after columns, and a null argument also
        // takes the default. The vertical default follows the reverseLayout actually used. With
        // reverseLayout true and mask 32 it gives Arrangement.Bottom; with mask 48, reverseLayout
        // is forced false and Top is used.
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            LazyVerticalGrid(
                columns,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0 || state == null) rememberLazyGridState() else state,
                if (defaults and 8 != 0 || contentPadding == null) PaddingValues() else contentPadding,
                if (defaults and 16 != 0) false else reverseLayout,
                if (defaults and 32 != 0 || verticalArrangement == null) (if (reverseLayout && defaults and 16 == 0) Arrangement.Bottom else Arrangement.Top) else verticalArrangement,
                if (defaults and 64 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                if (defaults and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                if (defaults and 256 != 0) true else userScrollEnabled,
                content = content as LazyGridScope.() -> Unit,
            )
        }
        // changed is not forwarded; the body runs with 1 on the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The app's padding helper that the shrinker put in this class (its callers: the feedback form,
     * the chat panel and the store grid): [padding] with each side handed to its function (Dp to Dp);
     * a null function keeps that side. The changed and $default ints are the composer's.
     */
    @JvmStatic fun l(
        padding: PaddingValues, start: Function1<*, *>?, top: Function1<*, *>?, end: Function1<*, *>?,
        bottom: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ): PaddingValues {
        // Read from the composer so that start and end map to left or right according to the
        // current layout direction.
        val direction = composer.consume(LocalLayoutDirection)
        // A null function keeps the side; otherwise its result replaces it. For example, a start
        // of 8.dp with a function adding 4.dp gives 12.dp.
        @Suppress("UNCHECKED_CAST")
        fun side(change: Function1<*, *>?, value: Dp): Dp = (change as ((Dp) -> Dp)?)?.invoke(value) ?: value
        // The relative constructor applies the same direction again, so a side read as start is
        // laid out as start. changed and defaults are not read.
        return PaddingValues(
            side(start, padding.calculateStartPadding(direction)),
            side(top, padding.calculateTopPadding()),
            side(end, padding.calculateEndPadding(direction)),
            side(bottom, padding.calculateBottomPadding()),
        )
    }
}
