package chat.ui

import app.chat2.ChatViewModel

// Mode 0 sends the text, mode 1 checks the active message id, any other mode clears it
internal class ChatInputHandler(
    private val chatViewModel: ChatViewModel,
    private val mode: Int
) : Function1<String, Any> {
    override fun invoke(text: String): Any {
        // Mode 1 returns a Boolean, and modes 0 and other return Unit, which is why the result
        // type is Any.
        return when (mode) {
            0 -> {
                chatViewModel.sendMsg(text, "text")
                Unit
            }
            // Matches only when the active id equals the text exactly; a null active id never
            // matches.
            1 -> chatViewModel.loadingState.value == text
            else -> {
                chatViewModel.loadingState.value = null
                Unit
            }
        }
    }
}
