package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class VoiceSuccessState(
    val lastMsgId: String,
    val tips: List<String>
) : UiState() {
    /**
     * Declared in the body, so it is left out of equality and copy and is not printed.
     */
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    override fun toString(): String = "Success(lastMsgId=$lastMsgId, tips=$tips)"
}
