/*
 * A suspend block run by an effect. It calls chatViewModel.refresh once and makes no use of the
 * scope or the second field.
 */
package chat.ui

import app.chat2.ChatViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs once when the chat's top bar enters the composition: the view model loads the chat again. */
internal class ChatStartEffect(
    val chatViewModel: ChatViewModel,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chatViewModel.refresh()
    }
}
