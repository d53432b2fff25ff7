package viewmodel

import app.chat2.ChatViewModel

/** An action of the chat's overlays on its view model: loads the chat again. */
class ChatViewModelAction(
    val chatViewModel: ChatViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        chatViewModel.refresh()
    }
}
