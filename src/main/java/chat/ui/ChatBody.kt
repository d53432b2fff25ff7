package chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.input.InputBottomBarContent
import app.chat.input.InputPanelContent
import app.chat.input.PanelState
import app.chat.input.InputType
import app.chat.input.PanelType
import app.chat.input.PanelTypeHandler
import app.chat.bot.BotActionRow
import app.analytics.SettingsHolder
import androidx.compose.runtime.collectAsState
import app.chat.panel.FunctionsPanel
import app.chat2.ChatViewModel
import app.helpers.ComposeHelperViews
import app.runtime.asComposable

/**
 * The input area under the message list, the column of the first commit's pieces
 * (ComposeHelperViews.layoutColumnContent): the chat's action row (BotActionRow), the input bar
 * (InputBottomBarContent: the input mode
 * button, the chat's input - the text field, or hold-to-talk in voice mode - and the send or panel
 * button), then the bottom panel (InputPanelContent: the function, gift or idea panel while the
 * panel state shows the action panel, else the space of the keyboard). A text or a recognised voice
 * input goes to the view model as a "text" message. [navigationInset] is the bottom inset under the
 * column, [panelHeight] the least height of the panel; [panelOffset] receives the space taken.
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
        val text = remember(botId) { mutableStateOf<Any?>("") }
        val inputType = remember { mutableStateOf<Any?>(InputType()) }
        val panelTypeState = remember { mutableStateOf<Any?>(FunctionsPanel) }
        val keyboardController = LocalSoftwareKeyboardController.current!!
        val onSend = remember(chatViewModel) { { message: String -> chatViewModel.sendMsg(message, "text"); Unit } }
        // Above the input bar, the chat's action row (BotActionRow): My Cards (the user's cards of the
        // character), Gifts (the gift panel) and Call, with the user's calls left.
        val user = SettingsHolder.userState.collectAsState()
        val header = remember(botId) {
            val callCount = { user.value?.callConfig?.getUsableCallNum() ?: 0 }
            // The row sits above the input, so its Gifts item also opens the panel it selects.
            val select = PanelTypeHandler(panelTypeState, botId)
            val onPanelSelect = { type: Any? -> select(type); panelState.switchPanelType(PanelType.Keyboard) }
            val row: (Any?, Any?, Any?, Any?) -> Unit = { _, _, composer, _ -> BotActionRow.show(null, botId, isSelf, callCount, onPanelSelect, composer as Composer, 0) }
            row
        }
        ComposeHelperViews.layoutColumnContent(
            Modifier, navigationInset, panelHeight, panelState, header,
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1457232130, InputBottomBarContent(isSelf, inputType, panelState, text, botId, onSend, keyboardController, panelTypeState), currentComposer).asComposable(),
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1100310765, InputPanelContent(chatViewModel, panelTypeState, inputType, text, botId, onSend, isSelf), currentComposer).asComposable(),
            currentComposer, 0,
        )
        val density = LocalDensity.current
        val space = when (panelState.panelType) {
            PanelType.Hidden -> navigationInset.dp
            PanelType.Keyboard -> panelHeight.dp
            is PanelType.Custom -> with(density) { panelState.imeHeight().toDp() }
        }
        SideEffect { panelOffset.value = space }
    }
}
