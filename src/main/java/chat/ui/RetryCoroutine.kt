package chat.ui

import kotlinx.coroutines.CoroutineScope

// Scrolls the list back to the first item, reporting failure as a Result
internal class RetryCoroutine(
    private val lifecycleOwner: CoroutineScope,
    private val repository: androidx.compose.foundation.lazy.LazyListState
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        // Failures are caught and returned as a Result, so callers are not interrupted by them.
        return runCatching<Unit> {
            repository.animateScrollToItem(0)
        }
    }
}
