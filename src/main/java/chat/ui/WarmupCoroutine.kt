/*
 * Moves the lazy list held in the field named chatViewModel to index 0 without animation,
 * suspending until the jump completes.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope

internal class WarmupCoroutine(
    val chatViewModel: androidx.compose.foundation.lazy.LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chatViewModel.scrollToItem(0)
    }
}
