/*
 * Lets a caller that holds its own Composer place a HorizontalPager. Every pager argument arrives
 * as a plain value plus a bit in defaults. The lambda built here maps each set bit, or a null
 * object, to the pager's default before making the call. Page content arrives as a four-argument
 * function that takes the pager scope, the page index, a composer and changed flags.
 */
package app.pager.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Foundation's HorizontalPager called with an explicit composer and its $default mask (bit n set:
 * argument n takes the library default), as the shrunk calls make it.
 */
object PagerViews {

    /**
     * Bit numbers follow parameter positions, with state as bit 0, so modifier is bit 1 and
     * snapPosition is bit 12.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LoadingIndicator(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: Function4<PagerScope, Int, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // d(n) tests bit n. For example, defaults = 0b110 selects only the default modifier and
        // the default content padding.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        // pageSpacing arrives as a raw Float of dp and is wrapped again as Dp. The fling behaviour
        // and nested scroll defaults are built from the same state. Each page's content receives
        // the composer that is current while that page composes, with changed 0.
        val content: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                contentPadding = if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                pageSize = if (d(3) || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount = if (d(4)) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (d(5)) 0.dp else Dp(pageSpacing),
                verticalAlignment = if (d(6) || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                flingBehavior = if (d(7) || flingBehavior == null) PagerDefaults.flingBehavior(state = state) else flingBehavior,
                userScrollEnabled = if (d(8)) true else userScrollEnabled,
                reverseLayout = if (d(9)) false else reverseLayout,
                key = if (d(10)) null else key,
                pageNestedScrollConnection = if (d(11) || pageNestedScrollConnection == null)
                    PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal) else pageNestedScrollConnection,
                snapPosition = if (d(12) || snapPosition == null) SnapPosition.Start else snapPosition,
                pageContent = { page -> pageContent.invoke(this, page, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
