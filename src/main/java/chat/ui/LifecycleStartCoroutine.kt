/*
 * Runs inside a coroutine scope and hands the lifecycle of the owner passed as botId, together
 * with a MarkMessagesReadCoroutine for the view model and message state, to
 * LifecycleShim.repeatOnLifecycleResumed.
 */
package chat.ui

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.chat2.ChatViewModel

internal class LifecycleStartCoroutine(
    private val botId: LifecycleOwner,
    private val chatViewModel: ChatViewModel,
    private val flag: State<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.compat.LifecycleShim.repeatOnLifecycleResumed(botId.lifecycle, MarkMessagesReadCoroutine(chatViewModel, flag))
    }
}
