/*
 * Grid footer that drives paging and shows progress. Whenever it enters composition with a
 * non-empty list, an effect reads the current load state; if that state is idle, it passes the
 * idle state's page to the load-more callback. In the same pass, a loading state draws a centred
 * 24 dp spinner, and any other state draws nothing. The class is both the grid's item function and
 * the composable that function calls. The plain three-argument invoke routes through a composable
 * lambda back into the composable invoke, so the body runs in the composer the grid supplies.
 */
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
import app.chat.LoadingMoreState
import app.chat.IdleState
import app.runtime.asComposable

/**
 * Load-more footer of a lazy grid: reads the load state from [loadState]; as it comes into view,
 * when idle with a non-empty [items] list, it asks [onLoadMore] for the idle state's page; while
 * loading it shows a spinner; any other state (no more data) draws nothing.
 */
class LoadMoreItemContent(
    private val loadState: Function0<*>,
    private val kind: Int,
    private val items: List<*>,
    private val onLoadMore: Function1<*, *>,
) : Function3<LazyGridItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    // The grid calls the item as a plain Function3 with its composer; the composable lambda
    // carries that call into the composable invoke below (see app/module/ui/CharacterListItem).
    private val content: @Composable (LazyGridItemScope) -> Unit = { scope -> this(scope) }

    override fun invoke(p1: LazyGridItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        content.asComposable<(LazyGridItemScope, androidx.compose.runtime.Composer, Int) -> Unit>().invoke(p1, p2, p3)
    }

    @JvmName("content")
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Once each time the footer comes into view: a page merged while it is still composed
        // (pushed off the screen by that page) asks for no more.
        if (items.isNotEmpty()) {
            // kind is a fixed val, so this key never changes for one instance; the effect runs
            // once each time the footer enters composition, not on every recomposition.
            LaunchedEffect(kind) {
                // The state is read when the effect runs, not captured during composition, so the
                // effect acts on the latest value.
                val state = loadState.invoke()
                @Suppress("UNCHECKED_CAST")
                if (state is IdleState) (onLoadMore as (Any?) -> Any?).invoke(state.page)
            }
        }
        when (loadState.invoke()) {
            LoadingMoreState.instance -> Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
            else -> Unit
        }
    }
}
