/*
 * Requests message tips for a bot message and feeds the returned tips to
 * UpdateMessageListCoroutine, showing NoTips while the request runs.
 */
package app.chat2

import app.flow.onDispatcher
import app.flow.retryWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun triggerChatReply(
    scope: CoroutineScope,
    viewModel: ChatViewModel,
    force: Boolean,
    lastSubmittedMsgId: String
) {
    val chat = viewModel.chatState.value
    val chatId = chat?.chatId ?: return
    // Takes the first message in the list with a non-blank id that the user did not send; with no
    // such message, or no chat id, nothing is requested.
    val msgId = (viewModel.messagesFlow.value as List<com.example.ai.model.po.IMessage>).find { !it.msgId.isNullOrBlank() && !it.isSelf }?.msgId ?: return
    // Without force, a message whose id equals lastSubmittedMsgId is not requested again.
    if (!force && lastSubmittedMsgId == msgId) {
        return
    }
    // request message tips
    onDispatcher(
        dispatcher = Dispatchers.Default
    ) {
        fetchMessageTips(
            viewModel = viewModel,
            chatId = chatId,
            msgId = msgId,
        )
    }.retryWithDelay(3, 1000L).onStart {
        // handleReplyError(0, …) only swaps NoTips for MessageTipsError, so a failure changes
        // introText only while this value is still shown.
        viewModel.introText.value = NoTips
    }.catch {
        handleReplyError(0, viewModel)
    }.onCompletion { }.onEach(
        UpdateMessageListCoroutine(viewModel, msgId, null) as suspend (List<String>?) -> Unit
    ).launchIn(scope)
}
