/*
 * Adapts a positional call that carries every pager argument to Foundation's HorizontalPager. The
 * page content is turned into a composable page lambda, and only the state, the modifier and the
 * beyond-viewport count are forwarded. The body is then invoked directly with the caller's
 * composer.
 */
package app.ui.pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.asComposable

/**
 * Foundation's HorizontalPager as the shrunk call passes it: every argument in order with the
 * composer, two changed ints and the defaults mask. Only the state, the modifier (bit 1) and the
 * count of pages kept beyond the viewport (bit 4) are given by the one caller; the others take the
 * pager's defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun ZonePager(
    state: PagerState,
    modifier: Modifier?,
    contentPadding: Any?,
    pageSize: Any?,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: Any?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: Any?,
    pageNestedScrollConnection: Any?,
    snapPosition: Any?,
    pageContent: Any,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val page = pageContent.asComposable<@Composable PagerScope.(Int) -> Unit>()
    // Defaults of 18 sets the bits with values 2 and 16, so the plain Modifier and 0 extra pages
    // are used whatever was passed; defaults of 0 forwards both given values.
    val content: @Composable () -> Unit = {
        HorizontalPager(
            state,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            beyondViewportPageCount = if (defaults and 16 != 0) 0 else beyondViewportPageCount,
            pageContent = page,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
