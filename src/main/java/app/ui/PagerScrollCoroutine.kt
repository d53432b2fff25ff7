/*
 * Waits, then moves a pager forward by one page and records the page reached in selectedPage. Near
 * the end of the page range it resets instead.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerScrollCoroutine(
    private val delayMillis: Long,
    private val pagerState: PagerState,
    private val totalPages: Int,
    private val animationSpec: AnimationSpec<Float>,
    private val selectedPage: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // With pageCount 1000 and totalPages 1000, page 979 gives next 980, which meets the limit
        // of 980 and resets to page 500. A pageCount of 0 throws from the modulo.
        var next = (pagerState.currentPage + 1) % pagerState.pageCount
        if (next >= pagerState.pageCount - 20) {
            // Near the end: jump back to the middle without animation.
            val reset = totalPages / 2
            next = reset
            pagerState.scrollToPage(reset)
        } else {
            pagerState.animateScrollToPage(next, animationSpec = animationSpec)
        }
        // This is set only after the scroll or the animation returns.
        selectedPage.intValue = next
    }
}
