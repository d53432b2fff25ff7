/*
 * One function object, in which the index picks one read or action on a ChatViewModel. Index 7
 * launches LoadMoreCoroutine and index 8 launches LoadChatFlowCoroutine, both in the view model
 * scope. Every other index, including those above 8, returns the current value of one state.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.pager.BalanceState
import app.pager.EmptyBalance
import kotlinx.coroutines.CoroutineScope

class VoiceSourceLambda(
    private val chatVM: ChatViewModel,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Null when no character state is loaded.
                chatVM.characterState.value?.voiceObj
            }
            // Indexes 1 and 2 both read the call's state.
            1 -> {
                chatVM.statusState.value
            }
            2 -> {
                chatVM.statusState.value
            }
            3 -> {
                chatVM.intimacyState.value
            }
            4 -> {
                // Any value that isn't a BalanceState, null included, becomes EmptyBalance, so
                // index 4 never yields null.
                chatVM.characterState2.value as? BalanceState ?: EmptyBalance
            }
            5 -> {
                chatVM.durationState.value
            }
            6 -> {
                chatVM.isRecording.value
            }
            7 -> {
                chatVM.viewModelScope.launch(block = LoadMoreCoroutine(chatVM, null) as suspend CoroutineScope.() -> Unit)
                // The launch returns at once and Unit is returned instead of the Job, so callers
                // cannot wait for the load.
                Unit
            }
            8 -> {
                chatVM.viewModelScope.launch(block = LoadChatFlowCoroutine(chatVM, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            else -> {
                chatVM.introText.value
            }
        }
    }
}
