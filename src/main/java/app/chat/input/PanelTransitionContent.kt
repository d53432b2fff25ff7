/*
 * Supplies content for two animated slots, with the animated value read as a Boolean or a
 * PanelType depending on the constructor used. Every callback handed to a child is kept in a
 * remembered slot and rebuilt only when a key it captures changes. Recomposition therefore passes
 * the same instances down. Every branch opens a replace group with its own key, so the runtime can
 * tell the branches apart when the animated value switches. The one stateHolder field carries a
 * different type per mode, and each branch casts it back.
 */
package app.chat.input

import androidx.compose.runtime.MutableState
import app.callback.BotCallback
import app.chat.panel.FunctionsPanel
import app.chat.panel.GiftPanel
import app.chat.panel.IdeaPanel
import app.chat.panel.PanelType
import app.chat2.ChatViewModel
import viewmodel.ChatViewModelAction
import app.chat.bot.BotActionRow
import app.gifts.GiftPanels
import app.ideas.IdeaPanels
import app.input.TextStateAction
import app.character.StateAccessor
import app.text.TextCallback
import app.compose.util3.PanelToggleButton
import kotlin.Unit

/**
 * Animated content of the input bar.
 * Mode 0 is keyed by whether the input holds text, mode 1 by the selected [PanelType].
 */
internal class PanelTransitionContent : Function4<androidx.compose.animation.AnimatedContentScope, Any?, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Only 0 selects the input-bar branch, and any other value runs the panel branch.
     */
    val mode: Int
    val botId: String
    val enabled: Boolean
    val inputModeState: MutableState<Any?>

    // ChatViewModel in mode 1, InputBarState in mode 0
    val stateHolder: Any
    val onValueChange: (String) -> Unit
    val panelTypeState: MutableState<Any?>
    val textState: MutableState<Any?>

    /**
     * This panel-area constructor sets mode 1 and stores the view model as stateHolder, which the
     * gift and idea branches cast back.
     */
    constructor(
        chatViewModel: ChatViewModel,
        inputModeState: MutableState<Any?>,
        panelTypeState: MutableState<Any?>,
        textState: MutableState<Any?>,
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
        scope: androidx.compose.animation.AnimatedContentScope,
        panel: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                val hasText = panel as Boolean
                // When enabled is true, neither button is shown and a spacer fills the slot
                // instead.
                if (!enabled) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-459435747)
                    // A true flag shows the send button, and a false flag shows the panel toggle.
                    if (hasText) {
                        composerImpl.startReplaceGroup(-459406204)
                        composerImpl.startReplaceGroup(1093561244)
                        val callbackChanged = composerImpl.changed(onValueChange)
                        // G returns the remembered value, or androidx.compose.runtime.Composer.Companion.Empty on first composition; the
                        // callback is rebuilt only then or when onValueChange changed, so
                        // recomposition keeps the same instance.
                        var onSend = composerImpl.rememberedValue()
                        if (callbackChanged || onSend === androidx.compose.runtime.Composer.Companion.Empty) {
                            onSend = TextStateAction(onValueChange, textState, 3)
                            composerImpl.updateRememberedValue(onSend)
                        }
                        composerImpl.endReplaceGroup()
                        // The remembered TextStateAction becomes the button's click action, so the
                        // cast assumes it is a no-argument function.
                        app.compat.MaterialIconButtonShim.iconButton(
                            onSend as () -> Unit, null, false, null, InputComposableSingletons.sendIcon,
                            composerImpl, 24576, 14
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-458722406)
                        // This cast holds only for objects built by the mode 0 constructor, which
                        // stores a PanelState here.
                        val inputBarState = stateHolder as PanelState
                        PanelToggleButton(
                            botId, inputModeState, panelTypeState, inputBarState, composerImpl, 432
                        )
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-458384165)
                    app.compat.SpacerAndInsetsShim.spacer(composerImpl, androidx.compose.ui.Modifier.Companion)
                    composerImpl.endReplaceGroup()
                }
            }
            else -> {
                // The panel-area content must animate on a PanelType, as InputPanelContent does;
                // any other value throws here.
                val panelType = panel as PanelType
                // Panel types are compared with ==, so each branch matches by equality with the
                // named value.
                val isFunctionsPanel = panelType == FunctionsPanel
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (isFunctionsPanel) {
                    // Remembered slots inside a group are read in call order. Adding, removing or
                    // reordering a rememberedValue call shifts which stored callback each call
                    // returns.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-27534557)
                    composerImpl.startReplaceGroup(-27530918)
                    // Keyed on inputModeState alone, so a new state object yields a new call
                    // count while recompositions with the same state reuse the remembered one.
                    val inputModeChanged = composerImpl.changed(inputModeState)
                    var callCount = composerImpl.rememberedValue()
                    if (inputModeChanged || callCount === empty) {
                        callCount = StateAccessor(inputModeState, 17)
                        composerImpl.updateRememberedValue(callCount)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-27527604)
                    // The selector is rebuilt only when botId changes, and it writes the chosen
                    // panel type into panelTypeState.
                    val botIdChanged = composerImpl.changed(botId)
                    var onPanelSelect = composerImpl.rememberedValue()
                    if (botIdChanged || onPanelSelect === empty) {
                        onPanelSelect = PanelTypeHandler(panelTypeState, botId)
                        composerImpl.updateRememberedValue(onPanelSelect)
                    }
                    composerImpl.endReplaceGroup()
                    // BotActionRow receives the StateAccessor as a no-argument action and the mode
                    // 0 PanelTypeHandler as the selection callback.
                    BotActionRow.show(
                        null, botId, enabled, callCount as () -> Unit,
                        onPanelSelect as (Any?) -> Unit, composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val isGiftPanel = panelType == GiftPanel
                    // This cast runs before the gift check, so the idea branch also relies on
                    // stateHolder being the view model.
                    val chatViewModel = stateHolder as ChatViewModel
                    if (isGiftPanel) {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-852984404)
                        composerImpl.startReplaceGroup(-27511938)
                        // changedInstance compares the view model by reference, while changed
                        // compares botId by equality.
                        val viewModelChanged = composerImpl.changedInstance(chatViewModel)
                        var giftPanelAction = composerImpl.rememberedValue()
                        if (viewModelChanged || giftPanelAction === empty) {
                            giftPanelAction = ChatViewModelAction(chatViewModel, 8)
                            composerImpl.updateRememberedValue(giftPanelAction)
                        }
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-27509606)
                        val botIdChanged = composerImpl.changed(botId)
                        var botCallback = composerImpl.rememberedValue()
                        if (botIdChanged || botCallback === empty) {
                            botCallback = BotCallback(botId, 2)
                            composerImpl.updateRememberedValue(botCallback)
                        }
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-27500361)
                        // The non-short-circuit or runs both change checks every time, so both
                        // keys are recorded even when the first already differs.
                        val sendGiftChanged = composerImpl.changed(botId) or composerImpl.changedInstance(chatViewModel)
                        var onSendGift = composerImpl.rememberedValue()
                        if (sendGiftChanged || onSendGift === empty) {
                            onSendGift = ChatActionHandler(0, botId, chatViewModel)
                            composerImpl.updateRememberedValue(onSendGift)
                        }
                        composerImpl.endReplaceGroup()
                        // The gift panel reads characterState2 from the view model and gets the
                        // three remembered callbacks, including the mode 0 ChatActionHandler for
                        // sending.
                        GiftPanels.GiftPanel(
                            null, null, chatViewModel.characterState2, giftPanelAction as () -> Unit,
                            botCallback as (Any?) -> Unit, onSendGift as (Any?, Any?) -> Unit, composerImpl, 0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Any panel type other than the three handled ones throws
                        // NoWhenBranchMatchedException. An empty group is opened and closed first,
                        // which keeps the group stack balanced.
                        if (panelType != IdeaPanel) {
                            val composerImpl = composer as androidx.compose.runtime.Composer
                            composerImpl.startReplaceGroup(-27533924)
                            composerImpl.endReplaceGroup()
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-852024210)
                        // The effect gets the constant key Unit, not botId: a new botId rebuilds
                        // the remembered IdeaPanelEffect but leaves the key unchanged.
                        val effectKey = Unit
                        composerImpl.startReplaceGroup(-27483211)
                        val botIdChanged = composerImpl.changed(botId)
                        var panelEffect = composerImpl.rememberedValue()
                        if (botIdChanged || panelEffect === empty) {
                            panelEffect = IdeaPanelEffect(botId, null)
                            composerImpl.updateRememberedValue(panelEffect)
                        }
                        composerImpl.endReplaceGroup()
                        app.compat.RuntimeShim.launchedEffect(composerImpl, effectKey, panelEffect as Function2<Any?, Any?, Any?>)
                        composerImpl.startReplaceGroup(-27476307)
                        val viewModelChanged = composerImpl.changedInstance(chatViewModel)
                        var ideaPanelAction = composerImpl.rememberedValue()
                        if (viewModelChanged || ideaPanelAction === empty) {
                            ideaPanelAction = ChatViewModelAction(chatViewModel, 9)
                            composerImpl.updateRememberedValue(ideaPanelAction)
                        }
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-27473431)
                        // The idea panel must call this mode 1 handler with the input text and a
                        // Boolean. It is rebuilt when botId or the view model changes.
                        val refreshChanged = composerImpl.changed(botId) or composerImpl.changedInstance(chatViewModel)
                        var onRefresh = composerImpl.rememberedValue()
                        if (refreshChanged || onRefresh === empty) {
                            onRefresh = ChatActionHandler(1, botId, chatViewModel)
                            composerImpl.updateRememberedValue(onRefresh)
                        }
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-27459826)
                        val selectBotIdChanged = composerImpl.changed(botId)
                        // The select callback also captures textState, but only botId and
                        // onValueChange are checked as keys.
                        val selectChanged = selectBotIdChanged or composerImpl.changed(onValueChange)
                        var onSelect = composerImpl.rememberedValue()
                        if (selectChanged || onSelect === empty) {
                            onSelect = TextCallback(botId, 6, textState, onValueChange)
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-27448988)
                        val editChanged = composerImpl.changed(botId)
                        var onEdit = composerImpl.rememberedValue()
                        if (editChanged || onEdit === empty) {
                            // The mode 1 PanelTypeHandler posts the edit event and writes the
                            // edited text into textState.
                            onEdit = PanelTypeHandler(botId, textState)
                            composerImpl.updateRememberedValue(onEdit)
                        }
                        composerImpl.endReplaceGroup()
                        // The idea panel reads introText from the view model and gets the four
                        // remembered callbacks.
                        IdeaPanels.IdeaPanel(
                            null, chatViewModel.introText, ideaPanelAction as () -> Unit, onRefresh as (Any?, Any?) -> Unit,
                            onSelect as (Any?) -> Unit, onEdit as (Any?) -> Unit, composerImpl, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
            }
        }
    }

    /**
     * This input-bar constructor sets mode 0 and stores the PanelState as stateHolder for the
     * panel toggle button.
     */
    constructor(
        enabled: Boolean,
        onValueChange: (String) -> Unit,
        botId: String,
        inputModeState: MutableState<Any?>,
        panelTypeState: MutableState<Any?>,
        inputBarState: PanelState,
        textState: MutableState<Any?>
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
