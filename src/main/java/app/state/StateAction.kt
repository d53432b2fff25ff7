package app.state

import androidx.compose.runtime.MutableState
import app.chat.input.InputType

/** Kind 17 is the function panel's input mode click: the chat input goes back to typing. */
class StateAction(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = InputType("keyboard")
    }
}
