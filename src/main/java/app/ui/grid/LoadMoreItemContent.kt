package app.ui.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.IdleLoadState
import app.chat.IdleState

/**
 * Load-more footer of a lazy grid: reads the load state from [loadState]; when idle with a
 * non-empty [items] list it asks [onLoadMore] for the idle state's page, while loading it shows
 * a spinner; any other state (no more data) draws nothing.
 */
class LoadMoreItemContent(
    private val loadState: Function0<*>,
    private val kind: Int,
    private val items: List<*>,
    private val onLoadMore: Function1<*, *>,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        when (val state = loadState.invoke()) {
            is IdleState -> if (items.isNotEmpty()) {
                LaunchedEffect(state.page, kind) {
                    @Suppress("UNCHECKED_CAST")
                    (onLoadMore as (Any?) -> Any?).invoke(state.page)
                }
            }
            IdleLoadState.instance -> Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
            else -> Unit
        }
    }
}
