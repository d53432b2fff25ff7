package chat.ui

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

/**
 * Launched to halt a running fling by starting an empty scroll.
 */
class PrefetchCoroutine(val chatState: androidx.compose.foundation.lazy.LazyListState) : suspend (CoroutineScope) -> Unit {
    // Runs an empty scroll block on the list state at default priority
    override suspend fun invoke(scope: CoroutineScope) {
        chatState.scroll(MutatePriority.Default) { }
    }
}
