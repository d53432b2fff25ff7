/*
 * Runs rememberPagerState inside a composable lambda on the caller's composer. The remembered
 * state is handed out through a variable captured by that lambda.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Foundation's rememberPagerState called with an explicit composer, as the shrunk calls make it;
 * the initial page offset fraction is always left at its default.
 */
object PagerStateFactory {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberState(initialPage: Int, pageCount: () -> Int, composer: Composer, changed: Int, defaults: Int): PagerState {
        var state: PagerState? = null
        val content: @Composable () -> Unit = {
            state = rememberPagerState(initialPage = if (defaults and 1 != 0) 0 else initialPage, pageCount = pageCount)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        // The lambda runs synchronously during this call, so state is set by the time it is read
        // here. Bit 0 of defaults starts the pager at page 0.
        return state!!
    }
}
