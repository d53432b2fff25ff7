/*
 * Composes the chat's input area and reports how much room it takes at the bottom. Content keeps
 * the input's state across recompositions and hands it to the two composable pieces that
 * ComposeHelperViews.layoutColumnContent lays out. After each commit it writes into panelOffset
 * the bottom space chosen from panelState. invoke skips when Compose reports nothing changed;
 * otherwise it runs Content on the caller's composer.
 */
package chat.ui

import androidx.activity.compose.BackHandler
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
import app.chat.input.PanelAction2
import app.chat.input.PanelState
import app.chat.input.InputType
import app.chat.input.PanelType
import app.analytics.SettingsHolder
import androidx.compose.runtime.LaunchedEffect
import app.chat.panel.FunctionsPanel
import app.chat.panel.IdeaPanel
import app.chat.panel.InputPanelBtnType
import app.chat2.ChatViewModel
import app.helpers.ComposeHelperViews
import app.runtime.asComposable

/**
 * The input area under the message list, the column of the first commit's pieces
 * (ComposeHelperViews.layoutColumnContent): the input bar (InputBottomBarContent: the input mode
 * button, the chat's input - the text field with its ideas button, or hold-to-talk in voice mode - and
 * the send or panel button), then the bottom panel (InputPanelContent: the function panel
 * (BotActionRow), the gift panel, or the ideas while idea input is on, when the panel state shows the
 * action panel, else the space of the keyboard). A text or a recognised voice
 * input goes to the view model as a "text" message. A back while the panel shows (the system's, or
 * the gift panel's back arrow, which hands one to the dispatcher) goes to PanelAction2 kind 0: back
 * to the function panel, from there the panel closes. [navigationInset] is the bottom inset under the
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
        // Keyed on botId, so moving to another bot starts with empty text. The other states below
        // survive a change of bot.
        val text = remember(botId) { mutableStateOf<Any?>("") }
        val inputType = remember { mutableStateOf<Any?>(InputType()) }
        val panelTypeState = remember { mutableStateOf<Any?>(FunctionsPanel) }
        // The input bar's panel button state (More and the ideas button, ChatInputActionCallback 3/4).
        val panelBtnType = remember { mutableStateOf<Any?>(InputPanelBtnType.Drop) }
        val ideaPanel = remember { mutableStateOf<Any?>(IdeaPanel) }
        // A software keyboard controller must be present in the composition; without one the !!
        // throws.
        val keyboardController = LocalSoftwareKeyboardController.current!!
        // Remembered per view model, so the input pieces get the same send function until the view
        // model changes. Every sent string is typed "text".
        val onSend = remember(chatViewModel) { { message: String -> chatViewModel.sendMsg(message, "text"); Unit } }
        // The user's state, whose calls left the function panel's Call item shows (StateAccessor kind 17).
        val user = remember { mutableStateOf<Any?>(SettingsHolder.userState.value) }
        // Keyed on Unit, so a single collection runs for as long as Content stays composed and
        // copies each new user value into user.
        LaunchedEffect(Unit) { SettingsHolder.userState.collect { user.value = it } }
        // A no-op four-argument callback, remembered once, so the column receives the same
        // instance every time.
        val header = remember { { _: Any?, _: Any?, _: Any?, _: Any? -> Unit } }
        // While isIdeaInputting is true the panel piece is given ideaPanel; otherwise it gets
        // panelTypeState.
        val panel = if ((inputType.value as InputType).isIdeaInputting) ideaPanel else panelTypeState
        // Enabled only while panelType is Keyboard. The PanelAction2 is rebuilt only when
        // panelState changes.
        BackHandler(panelState.panelType == PanelType.Keyboard, remember(panelState) { PanelAction2(panelTypeState, panelState) })
        ComposeHelperViews.layoutColumnContent(
            Modifier, navigationInset, panelHeight, panelState, header,
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1457232130, InputBottomBarContent(isSelf, inputType, panelState, text, botId, onSend, keyboardController, panelBtnType), currentComposer).asComposable(),
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1100310765, InputPanelContent(chatViewModel, panel, user, text, botId, onSend, isSelf), currentComposer).asComposable(),
            currentComposer, 0,
        )
        val density = LocalDensity.current
        // The when has no else, so it must cover every PanelType. For example, Hidden with a
        // navigationInset of 24f gives 24.dp, while a Custom panel gives the IME height converted
        // from pixels with the current density.
        val space = when (panelState.panelType) {
            PanelType.Hidden -> navigationInset.dp
            PanelType.Keyboard -> panelHeight.dp
            is PanelType.Custom -> with(density) { panelState.imeHeight().toDp() }
        }
        // Written in a SideEffect so that panelOffset changes only after a composition commits,
        // never while one is running.
        SideEffect { panelOffset.value = space }
    }
}
