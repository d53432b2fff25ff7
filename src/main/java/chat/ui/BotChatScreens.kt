/*
 * Builds a bot's chat screen from Jetpack Compose calls made against an explicit Composer, keeping
 * its own changed flags, remembered slots and restart scopes. BotChatScreen takes a per-bot
 * ViewModelStoreOwner from pairsByBotId, and holdOwner counts the screens holding it and clears
 * its store when the last one leaves. It then resolves a ChatViewModel from that store and sets up
 * sheet, input panel and recording state plus effects for messages and the sheet. Finally it hands
 * the slot lambdas to SheetContent, which keys its layout on botId. PagerControls draws an
 * overflow button that toggles a popup menu on a remembered flag.
 */
package chat.ui

import actions.CombinedAction
import app.runtime.asComposable
import chatparts.ChatMenu
import chatparts.MessageFooter
import conversation.ChatAction
import defaults.DefaultAction
import menus.MessageListSlot
import toggles.StateToggle
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.focus.FocusRequester as ObservableList
import app.chat2.ChatViewModel
import org.koin.core.parameter.ParametersHolder as ParameterSet
import org.koin.core.parameter.emptyParametersHolder
import app.chat.input.PanelState as InputController
import app.chat.input.PanelType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardHandle
import androidx.compose.ui.window.Popup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ReadState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ModalBottomSheetState as BottomSheet
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import app.pager.PagerComposables
import app.pager.PopupComposables
import app.chat.AudioViewModel
import app.chat.ui2.PlayerScreenContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp as Dimension
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.AppLocals
import kotlin.coroutines.EmptyCoroutineContext

// One view model store owner per bot id, shared across screen instances.
@JvmField
val pairsByBotId = HashMap<String, Pair<BotStoreOwner, Int>>()

/**
 * While a screen shows [botId], its entry counts it; the last screen to leave clears the bot's view
 * models and drops the entry.
 */
private fun holdOwner(botId: String, entry: Pair<*, *>): (DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult = { scope ->
    val owner = entry.first as BotStoreOwner
    pairsByBotId[botId] = Pair(owner, (pairsByBotId[botId]?.second ?: 0) + 1)
    scope.onDispose {
        // A missing entry counts as 1, so the result is 0 and the store is still cleared. Example:
        // two screens on one bot raise the count from 0 to 2; the first disposal leaves 1, the
        // second reaches 0, removes the entry and clears the store.
        val count = (pairsByBotId[botId]?.second ?: 1) - 1
        if (count > 0) {
            pairsByBotId[botId] = Pair(owner, count)
        } else {
            pairsByBotId.remove(botId)
            // The entry is removed before clearing, so a later BotChatScreen for this bot finds
            // nothing in the map and makes a new BotStoreOwner instead of reusing this emptied
            // store.
            owner.viewModelStore.clear()
        }
    }
}

/** Runs a library @Composable with the explicit composer of the code below. */
@Suppress("UNCHECKED_CAST")
private fun <T> call(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

/**
 * Lays out the sheet screen from slot lambdas built by BotChatScreen. Compared parameters each get
 * a slot in dirty (changedFlags) or dirtyOther (changedFlags2), the body is skipped when all of
 * them read equal, and otherwise a remembered coroutine scope and the slots are wrapped in one
 * frame keyed on botId.
 */
fun SheetContent(
    botId: String,
    onBack: Function0<*>,
    onRefresh: Function0<*>,
    pagerSlot: Function3<*, *, *, *>,
    headerContent: Function2<*, *, *>,
    footerContent: Function2<*, *, *>,
    listState: BottomSheet,
    onClickList: Function0<*>,
    onScrollDown: Function0<*>,
    emptyContent: Function0<*>,
    loadingContent: Function2<*, *, *>,
    topBar: Function2<*, *, *>,
    bottomBar: Function2<*, *, *>,
    defaultFlags: Function2<*, *, *>,
    extra: Function2<*, *, *>,
    composer: Composer,
    changedFlags: Int,
    changedFlags2: Int
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1480049460)
    var dirty: Int
    // A slot the caller already filled is used as given; only an empty slot is compared here.
    // Example: changedFlags 0 with a new botId gives dirty 4, an equal botId gives 2.
    if ((changedFlags and 6) == 0) {
        dirty = (if (composerImpl.changed(botId)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    // Each later check fills one slot the same way at its own position: onRefresh, for instance,
    // adds 256 when its instance changed and 128 when it is the same.
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onRefresh)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(pagerSlot)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(headerContent)) 16384 else 8192)
    }
    if ((changedFlags and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(footerContent)) 131072 else 65536)
    }
    if ((changedFlags and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(listState)) 1048576 else 524288)
    }
    if ((changedFlags and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickList)) 8388608 else 4194304)
    }
    var dirtyOther: Int
    if ((changedFlags2 and 6) == 0) {
        dirtyOther = (if (composerImpl.changedInstance(loadingContent)) 4 else 2) or changedFlags2
    } else {
        dirtyOther = changedFlags2
    }
    if ((changedFlags2 and 0x30) == 0) {
        dirtyOther = dirtyOther or (if (composerImpl.changedInstance(topBar)) 32 else 16)
    }
    if ((changedFlags2 and 0x180) == 0) {
        dirtyOther = dirtyOther or (if (composerImpl.changedInstance(bottomBar)) 256 else 128)
    }
    if ((changedFlags2 and 0xc00) == 0) {
        dirtyOther = dirtyOther or (if (composerImpl.changedInstance(defaultFlags)) 2048 else 1024)
    }
    // extra's slot completes the second set; dirtyLast is the final value checked against the skip
    // mask.
    val dirtyLast = if ((changedFlags2 and 0x6000) == 0) {
        dirtyOther or (if (composerImpl.changedInstance(extra)) 16384 else 8192)
    } else {
        dirtyOther
    }
    // Skipping needs every compared slot in both sets to hold its equal value, bit 0 clear in both
    // flag words and a composer that allows skipping. Any changed parameter or restart flag
    // rebuilds the frame.
    if ((dirty and 0x492483) == 4793474 && (dirtyLast and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // Bit 0 is set by the restart lambda below (changedFlags or 1). When it is set and
        // defaults are still valid, the defaults group is skipped.
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // The scope is created only when the slot is empty, wrapped in a holder and stored, so
        // each later composition reuses the same scope.
        var remembered = composerImpl.rememberedValue()
        if (remembered === Composer.Empty) {
            val createdScope = app.compat.RuntimeShim.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
            val holder = app.compat.RememberedCoroutineScopeShim(createdScope)
            composerImpl.updateRememberedValue(holder)
            remembered = holder
        }
        val coroutineScope = (remembered as app.compat.RememberedCoroutineScopeShim).coroutineScope
        // One frame per bot: a new botId starts the layout over instead of reusing its state.
        val frame = app.compat.ComposableLambdaShim.rememberComposableLambda(-813670374, SheetLayoutContent(
                    pagerSlot, onRefresh, headerContent, footerContent, topBar, bottomBar, defaultFlags, extra,
                    coroutineScope, listState, onClickList, loadingContent
                ), composerImpl).asComposable<(Composer, Int) -> Unit>()
        // frame is called with 0, leaving its own changed slots empty.
        call(composerImpl) { androidx.compose.runtime.key(botId) { frame(androidx.compose.runtime.currentComposer, 0) } }
    }
    // A null restart scope means no restart is needed. Otherwise the lambda reruns SheetContent
    // with the same arguments and bit 0 set in the first flag word.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> SheetContent(
            botId, onBack, onRefresh, pagerSlot, headerContent, footerContent, listState, onClickList,
            onScrollDown, emptyContent, loadingContent, topBar, bottomBar, defaultFlags, extra,
            c, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), changedFlags2
        ) }
    }
}

/**
 * Draws an overflow icon tinted with the Color built from sizeValue's raw bits, and shows a popup
 * while a remembered flag is true. Both the button's action and the popup's dismiss action are
 * StateToggle objects on that one flag.
 */
fun PagerControls(modifier: Modifier?, sizeValue: Long, composer: Composer, changedFlags: Int) {
    var currentModifier = modifier
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-548099879)
    // The modifier slot gets both bits without a comparison, so only sizeValue is compared: 32
    // when it changed, 16 when equal.
    var dirty = changedFlags or 6
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeValue)) 32 else 16)
    }
    // dirty always carries bit 1 from the 6 above, so this tests that sizeValue read equal (16)
    // and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        currentModifier = Modifier
        composerImpl.startReplaceGroup(848828885)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Created once for this call site and starting false, so the menu starts closed and the
        // flag survives recomposition.
        if (remembered === empty) {
            remembered = mutableStateOf(false, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(remembered)
        }
        val menuVisible = remembered as MutableState<Boolean>
        var toggle = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 848832013)
        if (toggle === empty) {
            // The toggle is remembered next to the flag it changes, so the button keeps one action
            // object across recompositions.
            toggle = StateToggle(menuVisible, 10)
            composerImpl.updateRememberedValue(toggle)
        }
        val onToggle = toggle as Function0<*>
        composerImpl.endReplaceGroup()
        call(composerImpl) {
            IconButton(onToggle as () -> Unit, currentModifier,
            content = { Icon(Icons.Filled.MoreVert, null, tint = Color(sizeValue.toULong())) })
        }
        // Reading the flag here makes this group recompose when it changes, adding or removing the
        // popup.
        if (menuVisible.value as Boolean) {
            val alignment = Alignment.BottomCenter
            composerImpl.startReplaceGroup(848863054)
            var dismiss = composerImpl.rememberedValue()
            if (dismiss === empty) {
                // A second StateToggle on the same flag, in its own slot, serves as the popup's
                // dismiss request, so the button and dismissal act on one state.
                dismiss = StateToggle(menuVisible, 11)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            composerImpl.endReplaceGroup()
            call(composerImpl) {
                Popup(alignment, IntOffset(0, 0), onDismiss as () -> Unit,
                // The menu: the "Play Video" switch over a tap area that closes it.
                content = PlayerScreenContent(menuVisible, 4).asComposable())
            }
        }
    }
    // On restart the function reruns with bit 0 set, so the skip check above fails and the body is
    // rebuilt.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> PagerControls(currentModifier, sizeValue, c, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)) }
    }
}

/**
 * Shows the chat for botId. It flags each parameter as SheetContent does and fills defaults:
 * height 0 when defaulted, an AudioViewModel from the current Koin scope and a DefaultAction for
 * onBack. It then holds the bot's store owner, resolves a ChatViewModel from that store with botId
 * and showAvatar as Koin parameters and builds remembered state, effects and slot lambdas. Last,
 * it calls SheetContent with all of them.
 */
fun BotChatScreen(
    botId: String,
    showAvatar: Boolean,
    width: Float,
    height: Float,
    isSelf: Boolean,
    audioViewModel: AudioViewModel?,
    onBack: Function0<*>?,
    composer: Composer,
    changedFlags: Int,
    changedFlags2: Int
) {
    val empty = Composer.Empty
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(875967162)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = (if (composerImpl.changed(botId)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(showAvatar)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        // Width's slot is set to its equal value (0x80, as 128 is for a slot at this position)
        // without a comparison.
        dirty = dirty or 0x80
    }
    // Bit 3 of changedFlags2 marks height as defaulted. Its slot is then filled with 0xc00 without
    // a comparison, and height becomes 0 when defaults are computed.
    val heightDefault = changedFlags2 and 8
    if (heightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(height)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isSelf)) 16384 else 8192)
    }
    if ((0x30000 and changedFlags) == 0) {
        // The audio slot is likewise marked equal without a comparison.
        dirty = dirty or 0x10000
    }
    // Bit 6 of changedFlags2 marks onBack as defaulted, and the default DefaultAction replaces it
    // when defaults are computed.
    val onBackDefault = changedFlags2 and 0x40
    var currentOnBack: Function0<*>?
    if (onBackDefault != 0) {
        dirty = dirty or 0x180000
        currentOnBack = onBack
    } else {
        currentOnBack = onBack
        if ((changedFlags and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onBack)) 1048576 else 524288)
        }
    }
    var currentWidth = width
    var currentHeight = height
    var currentAudio: AudioViewModel?
    if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        currentAudio = audioViewModel
    } else {
        composerImpl.startDefaults()
        val dirtyFlags: Int
        // After a restart (bit 0) with valid defaults, the defaults already computed are kept: the
        // passed audioViewModel is reused and Koin is not queried.
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // Clears the width and audio slots (0x380 and 0x70000), so later checks never read
            // them as changed.
            dirtyFlags = dirty and 0x70380.inv()
            currentAudio = audioViewModel
        } else {
            currentWidth = app.compat.SpacerAndInsetsShim.asPaddingValues(app.compat.WindowInsetsHolderShim.current(composerImpl).navigationBars, composerImpl).calculateBottomPadding().value
            if (heightDefault != 0) {
                currentHeight = 0f
            }
            composerImpl.startReplaceableGroup(414512006)
            val scope = app.compat.KoinComposeShim.currentKoinScope(composerImpl)
            val parametersState = app.compat.RuntimeShim.rememberUpdatedState(null, composerImpl)
            composerImpl.startReplaceableGroup(855641119)
            // The remembered AudioViewModel is reused until the current Koin scope changes or the
            // slot is empty.
            val scopeChanged = composerImpl.changed(null) or composerImpl.changed(scope)
            var injected = composerImpl.rememberedValue()
            if (scopeChanged || injected === empty) {
                val audioType = app.compat.OutlinedKoinAndGroupShim.scopedKClass(
                    app.compat.ReflectionShim.factory, AudioViewModel::class.java, scope, "clazz"
                )
                val parametersFactory = parametersState.value as Function0<*>?
                val parameters = (parametersFactory?.invoke() as ParameterSet?) ?: emptyParametersHolder()
                injected = scope.get<Any>(audioType, null) { parameters }
                composerImpl.updateRememberedValue(injected)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            currentAudio = injected as AudioViewModel
            dirtyFlags = dirty and 0x70380.inv()
            if (onBackDefault != 0) {
                currentOnBack = DefaultAction(15)
            }
        }
        composerImpl.endDefaults()
        composerImpl.startReplaceGroup(396675655)
        // Bits of the bot id parameter; 4 means it changed since the last composition.
        val botIdBits = dirtyFlags and 0xe
        var ownerEntry = composerImpl.rememberedValue()
        // The map is read again only for a new bot id or an empty slot. A missing entry is stored
        // with count 0, and holdOwner raises it to 1 when the effect starts.
        if (botIdBits == 4 || ownerEntry === empty) {
            var existing: Any? = pairsByBotId[botId]
            if (existing == null) {
                val owner = BotStoreOwner()
                val pair = Pair(owner, 0)
                pairsByBotId[botId] = pair
                existing = pair
            }
            ownerEntry = existing as Pair<*, *>
            composerImpl.updateRememberedValue(ownerEntry)
        }
        val entry = ownerEntry as Pair<*, *>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(396683525)
        // holdOwner's closure captures botId and entry, so it is rebuilt when either changes. The
        // effect keyed on entry then disposes the old hold, lowering the old bot's count, before
        // starting the new one.
        val releaseChanged = (botIdBits == 4) or composerImpl.changedInstance(entry)
        var release = composerImpl.rememberedValue()
        if (releaseChanged || release === empty) {
            release = holdOwner(botId, entry)
            composerImpl.updateRememberedValue(release)
        }
        val onRelease = release as Function1<*, *>
        composerImpl.endReplaceGroup()
        app.compat.RuntimeShim.disposableEffect(entry, onRelease, composerImpl)
        val owner = entry.first as ViewModelStoreOwner
        composerImpl.startReplaceGroup(396701204)
        // The parameters lambda captures botId and showAvatar. It is rebuilt for a new bot id or
        // when showAvatar's slot reads changed (32).
        val parametersChanged = (botIdBits == 4) or ((dirtyFlags and 0x70) == 32)
        var parametersFactory = composerImpl.rememberedValue()
        if (parametersChanged || parametersFactory === empty) {
            parametersFactory = { org.koin.core.parameter.parametersOf(botId, showAvatar) }
            composerImpl.updateRememberedValue(parametersFactory)
        }
        val viewModelParameters = parametersFactory as Function0<ParameterSet>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceableGroup(-1614864554)
        val extras = app.compat.KoinDefaultExtrasShim.defaultExtras(owner)
        val viewModelScope = app.compat.KoinComposeShim.currentKoinScope(composerImpl)
        // Resolves from the bot's own store, passing botId and the parameters lambda, so screens
        // showing one bot resolve against the same store while its count stays above zero.
        val resolved = app.compat.PainterViewModelShim.resolveViewModel(
            ChatViewModel::class, owner.viewModelStore, botId,
            extras, viewModelScope, viewModelParameters
        )
        composerImpl.endReplaceGroup()
        val chatViewModel = resolved as ChatViewModel
        val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
        val keyboard = composerImpl.consume(LocalSoftwareKeyboardController) as KeyboardHandle?
        val sheet = call(composerImpl) { rememberModalBottomSheetState(ModalBottomSheetValue.Hidden) }
        var scopeHolder = composerImpl.rememberedValue()
        if (scopeHolder === empty) {
            val createdScope = app.compat.RuntimeShim.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
            val holder = app.compat.RememberedCoroutineScopeShim(createdScope)
            composerImpl.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as app.compat.RememberedCoroutineScopeShim).coroutineScope
        composerImpl.startReplaceGroup(396709320)
        var serverBot = composerImpl.rememberedValue()
        // Recomputed only for a new bot id. The prefix test is case-sensitive: "server_bot_7"
        // gives true, "Server_bot_7" gives false.
        if (botIdBits == 4 || serverBot === empty) {
            serverBot = botId.startsWith("server_bot_", false)
            composerImpl.updateRememberedValue(serverBot)
        }
        val isServerBot = serverBot as Boolean
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(396711639)
        var recording = composerImpl.rememberedValue()
        val policy = structuralEqualityPolicy<Any?>()
        // The recording flag starts false, and the panel offset below starts at 0 dp; both share
        // one equality policy.
        if (recording === empty) {
            recording = mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(recording)
        }
        val isRecording = recording as MutableState<Boolean>
        var offset = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 396713590)
        if (offset === empty) {
            offset = mutableStateOf(Dimension(0f), policy)
            composerImpl.updateRememberedValue(offset)
        }
        val panelOffset = offset as MutableState<Dimension>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(396716963)
        val hideChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(sheet)
        var hide = composerImpl.rememberedValue()
        // The hide action captures the scope and sheet and is rebuilt when either changes.
        if (hideChanged || hide === empty) {
            hide = CombinedAction(15, coroutineScope, sheet)
            composerImpl.updateRememberedValue(hide)
        }
        var onHide = hide as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1215888203)
        val inputDefaults = PanelType.Hidden
        composerImpl.startReplaceGroup(-1167993976)
        var pendingList = composerImpl.rememberedValue()
        if (pendingList === empty) {
            pendingList = ObservableList()
            composerImpl.updateRememberedValue(pendingList)
        }
        val pending = pendingList as ObservableList
        composerImpl.endReplaceGroup()
        if ((3 and 4) != 0) {
            onHide = DefaultAction(17)
        }
        val screenState = composerImpl.consume(PopupComposables.LocalPopupHeight)
        composerImpl.startReplaceGroup(-1167988795)
        // The controller is rebuilt when the focus requester, hide action or height state changes.
        // Its two lambdas read screenState.value on each call, so later height changes reach it
        // without a rebuild.
        val inputChanged = composerImpl.changed(pending) or composerImpl.changed(onHide) or composerImpl.changed(screenState)
        var controller = composerImpl.rememberedValue()
        if (inputChanged || controller === empty) {
            controller = InputController(
                inputDefaults, pending, { screenState.value > 0 }, { screenState.value }, onHide
            )
            composerImpl.updateRememberedValue(controller)
        }
        val inputController = controller as InputController
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        // The collected message list is read further down to key the messages effect.
        val messages = app.compat.RuntimeShim.collectAsState(chatViewModel.messagesFlow, composerImpl)
        // A screen not marked isSelf only runs onBack when it leaves composition. A self screen
        // instead publishes its panel visibility and view model through the app locals.
        if (!isSelf) {
            composerImpl.startReplaceGroup(-586498465)
            composerImpl.startReplaceGroup(396724607)
            val backChanged = ((0x380000 and dirtyFlags) == 1048576) or
                composerImpl.changedInstance(chatViewModel) or (botIdBits == 4)
            var backEffect = composerImpl.rememberedValue()
            if (backChanged || backEffect === empty) {
                // currentOnBack is captured when the lambda is built. The lambda is rebuilt when
                // onBack's slot reads changed, the view model changes or the bot id changes.
                backEffect = { scope: DisposableEffectScope -> scope.onDispose { currentOnBack?.invoke() } }
                composerImpl.updateRememberedValue(backEffect)
            }
            val onBackEffect = backEffect as Function1<*, *>
            composerImpl.endReplaceGroup()
            app.compat.RuntimeShim.disposableEffect(Unit, onBackEffect, composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-586191100)
            val activeState = composerImpl.consume(AppLocals.activeState)
            val pendingState = composerImpl.consume(AppLocals.pendingState)
            composerImpl.startReplaceGroup(396735802)
            var derived = composerImpl.rememberedValue()
            if (derived === empty) {
                // Created once, so it is first evaluated against the controller present at that
                // time.
                derived = derivedStateOf(PanelVisibilityCheck(inputController, 0))
                composerImpl.updateRememberedValue(derived)
            }
            val derivedState = derived as ReadState<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(396740646)
            val observerChanged = ((0x380000 and dirtyFlags) == 1048576) or (botIdBits == 4) or
                composerImpl.changedInstance(chatViewModel) or composerImpl.changed(inputController)
            var observer = composerImpl.rememberedValue()
            if (observerChanged || observer === empty) {
                // Any event passed to this callback hides the input panel.
                observer = { _: Any -> inputController.switchPanelType(PanelType.Hidden) }
                composerImpl.updateRememberedValue(observer)
            }
            val onEvent = observer as Function1<*, *>
            composerImpl.endReplaceGroup()
            call(composerImpl) { PagerComposables.SetPagerEffect(onEvent as (Any) -> Unit) }
            composerImpl.startReplaceGroup(396759570)
            val syncChanged = composerImpl.changed(pendingState) or composerImpl.changedInstance(chatViewModel) or
                composerImpl.changed(activeState)
            var sync = composerImpl.rememberedValue()
            if (syncChanged || sync === empty) {
                sync = { scope: DisposableEffectScope ->
                    // While shown, the host reads this chat's panel visibility and view model.
                    pendingState.value = derivedState
                    activeState.value = chatViewModel
                    scope.onDispose {
                        // Resetting both locals on disposal means the host shows no chat state
                        // once this screen leaves.
                        pendingState.value = null
                        activeState.value = null
                    }
                }
                composerImpl.updateRememberedValue(sync)
            }
            val onSync = sync as Function1<*, *>
            composerImpl.endReplaceGroup()
            // Keyed on the view model: a new ChatViewModel disposes the old publication (nulling
            // both locals) and then publishes the new one.
            app.compat.RuntimeShim.disposableEffect(chatViewModel, onSync, composerImpl)
            composerImpl.endReplaceGroup()
        }
        val messageList = messages.value as List<*>
        composerImpl.startReplaceGroup(396776791)
        val messagesChanged = composerImpl.changedInstance(lifecycleOwner) or composerImpl.changed(messages) or
            composerImpl.changedInstance(chatViewModel)
        var messagesEffect = composerImpl.rememberedValue()
        if (messagesChanged || messagesEffect === empty) {
            messagesEffect = LifecycleStartCoroutine(lifecycleOwner, chatViewModel, messages)
            composerImpl.updateRememberedValue(messagesEffect)
        }
        val onMessages = messagesEffect as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        // Keyed on the current message list, so the effect is cancelled and started again each
        // time the collected flow yields a different list.
        app.compat.RuntimeShim.launchedEffect(composerImpl, messageList, onMessages)
        composerImpl.startReplaceGroup(396785360)
        val sheetKeyChanged = composerImpl.changed(sheet) or (botIdBits == 4)
        var sheetEffect = composerImpl.rememberedValue()
        if (sheetKeyChanged || sheetEffect === empty) {
            sheetEffect = SheetKeyEffect(sheet, botId, null)
            composerImpl.updateRememberedValue(sheetEffect)
        }
        val onSheetKey = sheetEffect as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        // Keyed on Unit, so the sheet effect starts once when this screen enters composition.
        app.compat.RuntimeShim.launchedEffect(composerImpl, Unit, onSheetKey)
        val defaultAction = DefaultAction(16)
        composerImpl.startReplaceGroup(396817487)
        val viewModelChanged = composerImpl.changedInstance(chatViewModel)
        var refresh = composerImpl.rememberedValue()
        if (viewModelChanged || refresh === empty) {
            // Rebuilt only for a new view model; this becomes SheetContent's onRefresh.
            refresh = ChatAction(chatViewModel, 1)
            composerImpl.updateRememberedValue(refresh)
        }
        val onRefresh = refresh as Function0<*>
        composerImpl.endReplaceGroup()
        val chatState = chatViewModel.characterState
        // The chat's background: its picture, or the character's video (PlayerScreenContent's switch).
        val header: Function3<*, *, *, *> = call(composerImpl) { androidx.compose.runtime.remember(chatViewModel) { actions.HeaderContent(chatViewModel, 4, chatState, panelOffset) } }
        val topBar = app.compat.ComposableLambdaShim.rememberComposableLambda(2024278729, ChatScreenContent(isServerBot, chatViewModel, botId, chatState, showAvatar, isSelf), composerImpl)
        val body = app.compat.ComposableLambdaShim.rememberComposableLambda(-1568753974, ChatBody(botId, showAvatar, currentWidth, currentHeight, inputController, isServerBot, chatViewModel, panelOffset), composerImpl)
        composerImpl.startReplaceGroup(396822460)
        val dismissChanged = composerImpl.changed(inputController) or composerImpl.changed(keyboard)
        var dismiss = composerImpl.rememberedValue()
        if (dismissChanged || dismiss === empty) {
            // The dismiss action captures the controller and keyboard and is rebuilt when either
            // changes.
            dismiss = CombinedAction(14, inputController, keyboard)
            composerImpl.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as Function0<*>
        var show = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 396820752)
        if (show === empty) {
            // Show and hide are two StateToggle objects on the same isRecording flag, each
            // remembered in its own slot.
            show = StateToggle(isRecording, 12)
            composerImpl.updateRememberedValue(show)
        }
        val onShowRecording = show as Function0<*>
        var hideRecording = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 396819121)
        if (hideRecording === empty) {
            hideRecording = StateToggle(isRecording, 13)
            composerImpl.updateRememberedValue(hideRecording)
        }
        val onHideRecording = hideRecording as Function0<*>
        composerImpl.endReplaceGroup()
        // Arguments map by position: header fills pagerSlot, topBar fills headerContent, body
        // fills footerContent, sheet fills listState, onDismiss fills onClickList, and the
        // recording toggles fill onScrollDown and emptyContent. botIdBits passes this screen's
        // botId slot on, so a change already seen here is not compared again; when it is 0,
        // SheetContent compares botId itself.
        SheetContent(
            botId, defaultAction, onRefresh, header, topBar, body, sheet, onDismiss, onShowRecording, onHideRecording,
            app.compat.ComposableLambdaShim.rememberComposableLambda(258658076, MessageListSlot(chatViewModel, chatState, botId, 5, false), composerImpl),
            ChatScreenContent(chatViewModel, isServerBot, botId, showAvatar, isSelf, chatState),
            ChatBottomBar(botId, showAvatar, messages, chatState, currentAudio, chatViewModel, isSelf),
            MessageFooter(3, messages, chatState),
            ChatMenu(chatViewModel, 3),
            composerImpl, botIdBits or 0x36036c30, 6
        )
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart passes the values left after defaults (height, audio, onBack) with bit 0
        // set. While defaults stay valid, the rerun keeps them instead of querying Koin or
        // building a new DefaultAction.
        restartScope.updateScope { c, _ -> BotChatScreen(
            botId, showAvatar, currentWidth, currentHeight, isSelf, currentAudio, currentOnBack, c, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), changedFlags2
        ) }
    }
}
