/*
 * A function object that returns the pager's current page number, boxed as Any, each time it is
 * invoked.
 */
package characters

import androidx.compose.foundation.pager.PagerState

/**
 * What the Chat tab's pager watches for loading more (chat/ui/LoadMoreCollector): kind 1, the only
 * one called, reads the pager's current page.
 */
class BalanceLoader(val state: PagerState, val kind: Int) : () -> Any {
    override fun invoke(): Any = state.currentPage
}
