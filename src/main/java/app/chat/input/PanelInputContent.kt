/*
 * Draws the chat input area in one of two forms. In voice mode it starts a ShowMessageCoroutine
 * for the bot and watches raw touches through VoiceTouchSpy. It also wires a voice button whose
 * start posts a VoiceInputClickEvent and whose result goes through VoiceResultAction to onSend.
 * Otherwise it draws a ChatTextField bound to text and attached to the panel's focus requester.
 * Its send runs SendTextAction, and its start-input click runs PanelAction2 to open a Custom
 * panel.
 */
package app.chat.input

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ui.modifier.inputFieldBackground
import app.ui.textfield.ChatTextField
import app.ui.voice.VoiceInputButton
import app.analytics.ChannelRegistry
import app.chat.event.VoiceInputClickEvent
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AnimatedContentScope.PanelInputContent(
    isVoiceInput: Boolean,
    botId: String,
    panelState: PanelState,
    onSend: (String) -> Unit,
    text: MutableState<String>,
    inputType: MutableState<InputType>,
    keyboardController: SoftwareKeyboardController?,
    panelTypeState: MutableState<*>,
) {
    if (isVoiceInput) {
        // The remembered coroutine serves as a key, so the effect restarts only when botId changes
        // and a new instance is made.
        LaunchedEffect(Unit, remember(botId) { ShowMessageCoroutine(botId, null) as suspend CoroutineScope.() -> Unit })
        val voiceTouchSpy = remember(panelState) { VoiceTouchSpy(panelState) }
        // The click event of DeferredAction's case 6, posted on the app's channel.
        val onVoiceStart = remember(botId) { { ChannelRegistry.sendDefault(VoiceInputClickEvent(botId)) } }
        // Keyed on botId and onSend, so the button keeps the same callbacks across recompositions
        // until either one changes.
        val onVoiceResult = remember(botId, onSend) { VoiceResultAction(botId, onSend) }
        VoiceInputButton(
            Modifier.motionEventSpy(voiceTouchSpy),
            null,
            0f,
            onVoiceStart,
            null,
            onVoiceResult,
        )
    } else {
        // This focus requester is the one PanelDismissCoroutine requests focus on.
        val modifier = Modifier
            .focusRequester(panelState.focusRequester)
            .fillMaxWidth()
            .inputFieldBackground(RoundedCornerShape(16.dp))
            .heightIn(min = 48.dp)
        val contentPadding = PaddingValues(start = 16.dp)
        // Reading text here makes this composable recompose when the text changes.
        val value = text.value
        val onSendClick = remember(onSend) { SendTextAction(onSend, text) }
        val onStartInputClick = remember(panelState) { PanelAction2(panelState, inputType) }
        ChatTextField(
            modifier,
            value,
            0,
            5,
            null,
            onSendClick,
            contentPadding,
            { text.value = it },
            null,
            onStartInputClick,
            {
                InputTrailingContent(inputType, panelTypeState, panelState, keyboardController)
            },
        )
    }
}
