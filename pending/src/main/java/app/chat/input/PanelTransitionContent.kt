package app.chat.input

import X.W_2
import app.callback.BotCallback
import app.chat.panel.FunctionsPanel
import app.chat.panel.GiftPanel
import app.chat.panel.IdeaPanel
import app.chat.panel.PanelType
import app.chat2.ChatViewModel
import app.chat2.ChatViewModelAction
import app.functions.FunctionPanels
import app.gifts.GiftPanels
import app.ideas.IdeaPanels
import app.input.TextStateAction
import app.state.StateAction
import app.text.TextCallback
import app.voice.InputModeButtons
import kotlin.Unit

/**
 * Animated content of the input bar.
 * Mode 0 is keyed by whether the input holds text, mode 1 by the selected [PanelType].
 */
class PanelTransitionContent : Function4<z.i_2, Any?, X.m_2, Int, Unit> {
    val mode: Int
    val botId: String
    val enabled: Boolean
    val inputModeState: W_2<Any?>

    // ChatViewModel in mode 1, InputBarState in mode 0
    val stateHolder: Any
    val onValueChange: (String) -> Unit
    val panelTypeState: W_2<Any?>
    val textState: W_2<Any?>

    constructor(
        chatViewModel: ChatViewModel,
        inputModeState: W_2<Any?>,
        panelTypeState: W_2<Any?>,
        textState: W_2<Any?>,
        botId: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean
    ) {
        mode = 1
        this.botId = botId
        this.enabled = enabled
        this.inputModeState = inputModeState
        stateHolder = chatViewModel
        this.onValueChange = onValueChange
        this.panelTypeState = panelTypeState
        this.textState = textState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: z.i_2,
        panel: Any?,
        composer: X.m_2,
        changed: Int
    ) {
        // Mode 0 receives the Boolean "input has text" as the animated target, mode 1 receives the
        // selected PanelType; the casts below rely on that pairing.
        when (mode) {
            0 -> {
                val hasText = panel as Boolean
                // When enabled is true, mode 0 shows only the empty content below; the send button
                // and the input mode button appear only while disabled.
                if (!enabled) {
                    // Every Q group opened in this branch is closed by a matching p(false); adding
                    // or removing a group without its partner breaks the composition slot table.
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(-459435747)
                    if (hasText) {
                        composerImpl.Q(-459406204)
                        composerImpl.Q(1093561244)
                        val callbackChanged = composerImpl.f(onValueChange)
                        // G returns the remembered value, or X.l.a on first composition; the
                        // callback is rebuilt only then or when onValueChange changed, so
                        // recomposition keeps the same instance.
                        var onSend = composerImpl.G()
                        if (callbackChanged || onSend === X.l.a) {
                            onSend = TextStateAction(onValueChange, textState, 3)
                            composerImpl.a0(onSend)
                        }
                        composerImpl.p(false)
                        T.W_2.a(
                            onSend as () -> Unit, null, false, null, InputComposableSingletons.sendIcon,
                            composerImpl, 24576, 14
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.Q(-458722406)
                        // This cast holds only for mode 0, where the constructor stores an
                        // InputBarState; mode 1 stores a ChatViewModel instead.
                        val inputBarState = stateHolder as InputBarState
                        InputModeButtons.InputModeButton(
                            botId, inputModeState, panelTypeState, inputBarState, composerImpl, 432
                        )
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(-458384165)
                    G.c_2.b(composerImpl, j0.m_2.a)
                    composerImpl.p(false)
                }
            }
            else -> {
                // Mode 1 receives the selected PanelType, so a panel value of another type fails
                // here with a ClassCastException.
                val panelType = panel as PanelType
                val isFunctionsPanel = panelType == FunctionsPanel
                val empty = X.l.a
                if (isFunctionsPanel) {
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(-27534557)
                    composerImpl.Q(-27530918)
                    // Keyed on inputModeState alone, so a new state object yields a new click
                    // action while recompositions with the same state reuse the remembered one.
                    val inputModeChanged = composerImpl.f(inputModeState)
                    var onInputModeClick = composerImpl.G()
                    if (inputModeChanged || onInputModeClick === empty) {
                        onInputModeClick = StateAction(inputModeState, 17)
                        composerImpl.a0(onInputModeClick)
                    }
                    composerImpl.p(false)
                    composerImpl.Q(-27527604)
                    val botIdChanged = composerImpl.f(botId)
                    var onPanelSelect = composerImpl.G()
                    if (botIdChanged || onPanelSelect === empty) {
                        // Captures panelTypeState but is keyed only on botId, so a changed
                        // panelTypeState with the same botId keeps the old handler.
                        onPanelSelect = PanelTypeHandler(panelTypeState, botId)
                        composerImpl.a0(onPanelSelect)
                    }
                    composerImpl.p(false)
                    FunctionPanels.FunctionPanel(
                        null, botId, enabled, onInputModeClick as () -> Unit,
                        onPanelSelect as (Any?) -> Unit, composerImpl, 0
                    )
                    composerImpl.p(false)
                } else {
                    val isGiftPanel = panelType == GiftPanel
                    // Cast before branching, so every non-functions panel needs a ChatViewModel
                    // holder, which only the mode 1 constructor provides.
                    val chatViewModel = stateHolder as ChatViewModel
                    if (isGiftPanel) {
                        val composerImpl = composer as X.q_2
                        composerImpl.Q(-852984404)
                        composerImpl.Q(-27511938)
                        val viewModelChanged = composerImpl.h(chatViewModel)
                        var giftPanelAction = composerImpl.G()
                        if (viewModelChanged || giftPanelAction === empty) {
                            giftPanelAction = ChatViewModelAction(chatViewModel, 8)
                            composerImpl.a0(giftPanelAction)
                        }
                        composerImpl.p(false)
                        composerImpl.Q(-27509606)
                        val botIdChanged = composerImpl.f(botId)
                        var botCallback = composerImpl.G()
                        if (botIdChanged || botCallback === empty) {
                            botCallback = BotCallback(botId, 2)
                            composerImpl.a0(botCallback)
                        }
                        composerImpl.p(false)
                        composerImpl.Q(-27500361)
                        // Both keys are checked with or, not ||, so each comparison always runs
                        // and the composer records both values every time.
                        val sendGiftChanged = composerImpl.f(botId) or composerImpl.h(chatViewModel)
                        var onSendGift = composerImpl.G()
                        if (sendGiftChanged || onSendGift === empty) {
                            onSendGift = ChatActionHandler(0, botId, chatViewModel)
                            composerImpl.a0(onSendGift)
                        }
                        composerImpl.p(false)
                        GiftPanels.GiftPanel(
                            null, null, chatViewModel.gifts, giftPanelAction as () -> Unit,
                            botCallback as (Any?) -> Unit, onSendGift as (Any?, Any?) -> Unit, composerImpl, 0
                        )
                        composerImpl.p(false)
                    } else {
                        // Only FunctionsPanel, GiftPanel and IdeaPanel are handled; any other type
                        // closes its group and then throws.
                        if (panelType != IdeaPanel) {
                            val composerImpl = composer as X.q_2
                            composerImpl.Q(-27533924)
                            composerImpl.p(false)
                            throw r9.l(0)
                        }
                        val composerImpl = composer as X.q_2
                        composerImpl.Q(-852024210)
                        // Unit as the effect key means the effect is not restarted by key changes;
                        // only a new remembered panelEffect, created when botId changes, is passed
                        // in.
                        val effectKey = Unit
                        composerImpl.Q(-27483211)
                        val botIdChanged = composerImpl.f(botId)
                        var panelEffect = composerImpl.G()
                        if (botIdChanged || panelEffect === empty) {
                            panelEffect = IdeaPanelEffect(botId, null)
                            composerImpl.a0(panelEffect)
                        }
                        composerImpl.p(false)
                        // The effect is registered before the panel's callbacks, so it is set up
                        // in the same composition that first shows the idea panel.
                        X.d_2.f(composerImpl, effectKey, panelEffect as Function2<Any?, Any?, Any?>)
                        composerImpl.Q(-27476307)
                        val viewModelChanged = composerImpl.h(chatViewModel)
                        var ideaPanelAction = composerImpl.G()
                        if (viewModelChanged || ideaPanelAction === empty) {
                            ideaPanelAction = ChatViewModelAction(chatViewModel, 9)
                            composerImpl.a0(ideaPanelAction)
                        }
                        composerImpl.p(false)
                        composerImpl.Q(-27473431)
                        val refreshChanged = composerImpl.f(botId) or composerImpl.h(chatViewModel)
                        var onRefresh = composerImpl.G()
                        if (refreshChanged || onRefresh === empty) {
                            onRefresh = ChatActionHandler(1, botId, chatViewModel)
                            composerImpl.a0(onRefresh)
                        }
                        composerImpl.p(false)
                        composerImpl.Q(-27459826)
                        val selectBotIdChanged = composerImpl.f(botId)
                        // onSelect is rebuilt when either botId or onValueChange changes, since it
                        // captures both along with textState.
                        val selectChanged = selectBotIdChanged or composerImpl.f(onValueChange)
                        var onSelect = composerImpl.G()
                        if (selectChanged || onSelect === empty) {
                            onSelect = TextCallback(botId, 6, textState, onValueChange)
                            composerImpl.a0(onSelect)
                        }
                        composerImpl.p(false)
                        composerImpl.Q(-27448988)
                        val editChanged = composerImpl.f(botId)
                        var onEdit = composerImpl.G()
                        if (editChanged || onEdit === empty) {
                            // This is PanelTypeHandler's mode 1 constructor, which writes edited
                            // text to textState, not a panel type.
                            onEdit = PanelTypeHandler(botId, textState)
                            composerImpl.a0(onEdit)
                        }
                        composerImpl.p(false)
                        IdeaPanels.IdeaPanel(
                            null, ideaPanelAction as () -> Unit, onRefresh as (Any?, Any?) -> Unit,
                            onSelect as (Any?) -> Unit, onEdit as (Any?) -> Unit, composerImpl, 0
                        )
                        composerImpl.p(false)
                    }
                }
            }
        }
    }

    constructor(
        enabled: Boolean,
        onValueChange: (String) -> Unit,
        botId: String,
        inputModeState: W_2<Any?>,
        panelTypeState: W_2<Any?>,
        inputBarState: InputBarState,
        textState: W_2<Any?>
    ) {
        mode = 0
        this.enabled = enabled
        this.onValueChange = onValueChange
        this.botId = botId
        this.inputModeState = inputModeState
        this.panelTypeState = panelTypeState
        stateHolder = inputBarState
        this.textState = textState
    }
}
