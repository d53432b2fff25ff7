/*
 * Checks the success flag of the fetched Result and throws when it is false, with the server's
 * message or a fixed fallback.
 */
package app.chat

import com.example.ai.model.dto.Result

/**
 * Result step of the slide refresh: a reply the server marked as failed becomes an error, so the
 * slide state shows it and the loader is not reached.
 */
class SlideResultAction(
    @Suppress("UNUSED_PARAMETER") viewModel: SlideBotViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val result = value as Result<*>
        // A successful Result returns without touching any state; all three constructor values are
        // ignored.
        if (!result.success) throw Exception(result.message ?: "Load slide chat characters failed.")
    }
}
