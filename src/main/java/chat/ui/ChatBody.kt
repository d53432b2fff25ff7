package chat.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.input.PanelState
import app.chat.input.InputType
import app.chat.input.PanelInputContent
import app.chat.input.PanelType
import app.chat.panel.FunctionsPanel
import app.chat2.ChatViewModel

/**
 * The input area under the message list: the chat's input (PanelInputContent: the text field, or
 * hold-to-talk in voice mode), then the space of the bottom panel. A tap on the field starts input
 * (the panel state's start callback, then the space held at the keyboard's height); a text or a
 * recognised voice input goes to the view model as a "text" message. [navigationInset] is the
 * bottom inset kept when no panel shows, [panelHeight] the height of the panel's own content;
 * [panelOffset] receives the space taken.
 */
internal class ChatBody(
    val botId: String,
    val isSelf: Boolean,
    val navigationInset: Float,
    val panelHeight: Float,
    val panelState: PanelState,
    val isServerBot: Boolean,
    val chatViewModel: ChatViewModel,
    val panelOffset: MutableState<Dp>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Content() {
        val text = remember(botId) { mutableStateOf("") }
        val inputType = remember { mutableStateOf(InputType()) }
        val panelTypeState = remember { mutableStateOf<Any?>(FunctionsPanel) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val onSend = remember(chatViewModel) { { message: String -> chatViewModel.sendMsg(message, "text"); Unit } }
        AnimatedContent(
            targetState = inputType.value.main == "voice",
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            label = "input",
        ) { voice ->
            PanelInputContent(voice, botId, panelState, onSend, text, inputType, keyboardController, panelTypeState)
        }
        val density = LocalDensity.current
        val space = when (panelState.panelType) {
            PanelType.Hidden -> navigationInset.dp
            PanelType.Keyboard -> panelHeight.dp
            is PanelType.Custom -> with(density) { panelState.imeHeight().toDp() }
        }
        SideEffect { panelOffset.value = space }
        Spacer(Modifier.height(space))
    }
}
