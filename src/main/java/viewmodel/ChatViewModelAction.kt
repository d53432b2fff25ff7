/*
 * Each call picks the reload by kind: 8 starts LoadChatFlowCoroutine in viewModelScope, and any
 * other kind calls refresh directly.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.chat2.ChatViewModel

/** An action of the chat's overlays on its view model: kind 8 (the gift panel's) loads the gifts again, others load the chat again. */
class ChatViewModelAction(
    val chatViewModel: ChatViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 8) {
            // viewModelScope cancels this load when the view model is cleared.
            app.compat.CoroutineBuildersShim.launch(chatViewModel.viewModelScope, null, null, app.chat2.LoadChatFlowCoroutine(chatViewModel, null), 3)
            return
        }
        chatViewModel.refresh()
    }
}
