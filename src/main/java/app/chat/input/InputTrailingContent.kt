package app.chat.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The button after the chat's text field: switch between typing and voice input (the keyboard
 * and the bottom panel close for voice). [panelTypeState] is the page of the functions panel.
 */
@Composable
internal fun InputTrailingContent(
    inputType: MutableState<InputType>,
    panelTypeState: MutableState<*>,
    panelState: PanelState,
    keyboardController: SoftwareKeyboardController?,
) {
    val voice = inputType.value.main == "voice"
    IconButton(onClick = {
        if (voice) {
            inputType.value = InputType("keyboard")
        } else {
            keyboardController?.hide()
            panelState.switchPanelType(PanelType.Hidden)
            inputType.value = InputType("voice")
        }
    }) {
        Icon(if (voice) Icons.Filled.Create else Icons.Filled.Phone, contentDescription = null)
    }
}
