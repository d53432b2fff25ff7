/*
 * Creates a chat for the bot only when none is stored yet, then hands each creation response to
 * handleBotReply.
 */
package app.chat2

import app.flow.onDispatcher
import app.flow.retryWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun initializeChat(
    viewModel: ChatViewModel,
    scope: CoroutineScope,
) {
    // Only the first value of the observed chat is checked; later changes are not watched here.
    val chat = viewModel.chatsRepo.observeChatByBotId(viewModel.botId).first()
    if (chat == null) {
        // The flow starts after a 2000 ms delay and is launched in scope, so initializeChat
        // returns without waiting for the chat to be created.
        onDispatcher(
            dispatcher = Dispatchers.Default
        ) {
            loadChat(
                viewModel = viewModel,
            )
        }.retryWithDelay(3, 1000L)
            .onStart { delay(2000L) }
            .onCompletion { }
            .onEach {response->
                handleBotReply(response, viewModel)
            }
            .launchIn(scope)
    }
}
