/*
 * Wraps ChatViewModel.refresh as a plain function value, so it can be passed anywhere a () -> Unit
 * is expected.
 */
package conversation

import app.chat2.ChatViewModel

/** Kind 1: the chat page's refresh, which reloads the chat's intimacy and list. */
class ChatAction(val chatViewModel: ChatViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        chatViewModel.refresh()
    }
}
