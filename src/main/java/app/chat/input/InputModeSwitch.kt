/*
 * Draws the input bar's leading icon button. The current mode is read from the untyped input-mode
 * state, and the click goes to ChatActionCallback case 2 together with the keyboard controller,
 * the panel state and a coroutine scope tied to this composition.
 */
package app.chat.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.chat.ui.ChatActionCallback
import app.runtime.asComposable

/**
 * The input bar's leading button. The first commit's control is lost (a lost member of the class that AnimatedContentClipShim stands for); this button stands
 * for it: it switches between typing and voice input (ChatActionCallback's case 2).
 */
internal fun InputModeSwitch(
    isEnabled: Boolean,
    inputModeState: MutableState<Any?>,
    panelState: PanelState,
    composer: Composer,
    changed: Int,
) {
    // The keyboard controller and the scope are read inside the composable because both need a
    // composition.
    val content: @Composable () -> Unit = {
        val keyboard = LocalSoftwareKeyboardController.current
        val scope = rememberCoroutineScope()
        IconButton(onClick = ChatActionCallback(inputModeState, keyboard, panelState, scope, 2)) {
            // Precondition: the state must hold an InputType; voice mode counts only when main is
            // exactly "voice".
            val voice = (inputModeState.value as InputType).main == "voice"
            // Shows the mode a tap leads to: the pen while in voice, the phone while typing.
            Icon(if (voice) Icons.Filled.Create else Icons.Filled.Phone, contentDescription = if (voice) "Keyboard" else "Voice")
        }
    }
    // Runs the lambda's compiled form; the changed flags passed in are replaced by 1.
    content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
}
