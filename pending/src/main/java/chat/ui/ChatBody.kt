package chat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.input.PanelState
import app.chat.input.PanelType
import app.chat2.ChatViewModel

/**
 * The input area under the message list: the text field with its send button, then the space of
 * the bottom panel. Focusing the field starts input (the panel state's start callback, then the
 * space held at the keyboard's height); the send button hands the text to the view model as a
 * "text" message. [navigationInset] is the bottom inset kept when no panel shows, [panelHeight]
 * the height of the panel's own content; [panelOffset] receives the space taken.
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
        var text by remember(botId) { mutableStateOf("") }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.weight(1f).focusRequester(panelState.focusRequester).onFocusChanged {
                    if (it.isFocused) {
                        panelState.onStartInput()
                        panelState.switchPanelType(PanelType.Custom())
                    }
                },
            )
            IconButton(onClick = {
                if (text.isNotBlank()) {
                    chatViewModel.sendMsg(text, "text")
                    text = ""
                }
            }) {
                Icon(Icons.Filled.Send, null)
            }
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
