package app.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VoiceSourceLambda(
    private val chatVM: ChatViewModel,
    private val index: Int
) : () -> Any? {
    /**
     * Each index fixes one meaning; callers cast the result to the type of that slot, so indexes
     * must not shift.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                chatVM.character.value?.voiceObj
            }
            // Indexes 1 and 2 both read isCalling.
            1 -> {
                chatVM.isCalling.value
            }
            2 -> {
                chatVM.isCalling.value
            }
            3 -> {
                chatVM.intimacy.value
            }
            4 -> {
                // Falls back to an empty panel when the value is absent or of another type, so
                // callers never see null.
                chatVM.panelState.value as? PanelContent ?: PanelDefaults.EMPTY
            }
            5 -> {
                chatVM.callDuration.value
            }
            6 -> {
                chatVM.callStatus.value
            }
            7 -> {
                // Indexes 7 and 8 start work in viewModelScope and return Unit at once rather than
                // a value.
                chatVM.viewModelScope.launch(block = PrimaryActionTask(chatVM, null))
                Unit
            }
            8 -> {
                chatVM.viewModelScope.launch(block = SecondaryActionTask(chatVM, null))
                Unit
            }
            else -> {
                // Any index outside 0 to 8 reads the tips.
                chatVM.tipsState.value
            }
        }
    }
}
