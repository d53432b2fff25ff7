/*
 * Gets a remembered PullRefreshState for a caller that holds a Composer but is not itself
 * composable.
 */
package app.refresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material's rememberPullRefreshState called with an explicit composer; thresholds at their defaults. */
@OptIn(ExperimentalMaterialApi::class)
object PullRefreshStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun remember(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState {
        var state: PullRefreshState? = null
        // The lambda only captures state; invoking it with the caller's composer and 0 as changed
        // flags runs rememberPullRefreshState inside that composition.
        val content: @Composable () -> Unit = { state = rememberPullRefreshState(refreshing, onRefresh) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        // The invoke above runs the lambda at once, so state is set here.
        return state!!
    }
}
