package chat.ui

import kotlinx.coroutines.CoroutineScope

internal class WarmupCoroutine(
    val chatViewModel: H.C_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses index 0, the same start position the retry path scrolls to.
        H.C_2.j(chatViewModel, 0)
    }
}
