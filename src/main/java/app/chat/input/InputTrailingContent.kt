/*
 * Draws the idea button at the end of the chat field. Its click is a ChatInputActionCallback built
 * from the input mode, the panel button state, the panel state and the keyboard controller.
 */
package app.chat.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.ui.ChatInputActionCallback

/**
 * The button after the chat's text field: idea input (ChatInputActionCallback case 3, which takes
 * these four values). It hides the keyboard and opens the panel on the reply ideas, or, with the
 * ideas open, goes back to the keyboard. [panelTypeState] is the state of the input bar's panel button.
 */
@Composable
internal fun InputTrailingContent(
    inputType: MutableState<InputType>,
    panelTypeState: MutableState<*>,
    panelState: PanelState,
    keyboardController: SoftwareKeyboardController?,
) {
    // The callback is rebuilt only when one of these three keys changes; panelTypeState is not a
    // key, so swapping it alone keeps the old callback.
    val onClick = remember(inputType, panelState, keyboardController) {
        // The third argument is passed as null, and the keyboard controller may be null as well.
        ChatInputActionCallback(inputType, panelState, null, panelTypeState, keyboardController, 3)
    }
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Star, contentDescription = "Ideas")
    }
}
