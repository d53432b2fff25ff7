/*
 * Emits Material's pull-refresh indicator for a caller that holds a Composer instead of being
 * composable itself. The content lambda runs at once on that composer, so the indicator lands at
 * the caller's current position in its composition. Refreshing, state, modifier and scale are
 * passed through.
 */
package app.compat

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material PullRefreshIndicator, called with an explicit composer; colours at their defaults. */
@OptIn(ExperimentalMaterialApi::class)
object PullRefreshIndicatorShim {
    /**
     * A composable lambda is, at runtime, a function of (Composer, Int), and the cast depends on
     * that. The call returns only after the content has been composed.
     */
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic fun pullRefreshIndicator(
        refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long,
        scale: Boolean, composer: Composer, changed: Int,
    ) {
        call(composer) { PullRefreshIndicator(refreshing, state, modifier, scale = scale) }
    }
}
