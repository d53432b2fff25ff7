/*
 * Composable body that builds a chat list from a full-size modifier and caches each derived object
 * in the composer. The modifier chain gets a graphics layer, a draw callback made from the
 * padding, two more steps, the StateCollectorCoroutine gesture handler and a remembered wrapper
 * around onDismiss, and then goes to a lazy column. Each cached object lives in its own replace
 * group and is rebuilt only when its inputs change or its slot is still empty. The expanded flag
 * is written by the gesture handler and read here.
 */
package chat.ui

import actions.PaddingAction
import callbacks.WrappedCallback
import kotlinx.coroutines.CoroutineScope
import listing.ListContentLambda

class AnimatedPanelContent(
    val padding: androidx.compose.foundation.layout.PaddingValues,
    val scope: CoroutineScope,
    val chatState: androidx.compose.foundation.lazy.LazyListState,
    val onDismiss: () -> Unit,
    val onEdit: (String) -> Unit,
    val onDelete: (String) -> Unit,
    val onMore: (String) -> Unit,
    val onSelect: (String) -> Unit,
    val expanded: androidx.compose.runtime.MutableState<Boolean>
) : (Any, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(visibilityScope: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val fill = app.compat.SizeModifierShim.fillMaxSize
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(1300485872)
        val paddingChanged = composerImpl.changed(padding)
        var paddingAction = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // PaddingAction is rebuilt only when padding changed or nothing is stored yet, so the same
        // instance keys the draw callback below and that callback is not rebuilt needlessly.
        if (paddingChanged || paddingAction == empty) {
            paddingAction = PaddingAction(padding, 18)
            composerImpl.updateRememberedValue(paddingAction)
        }
        val onPaddingAction = paddingAction as Function0<*>
        composerImpl.endReplaceGroup()
        // This outer group holds the graphics-layer step and the nested draw-callback group, and
        // the end call after the draw step closes it; every start must stay paired with its end in
        // this order.
        composerImpl.startReplaceGroup(-17183262)
        val layered = fill.graphicsLayer(PanelLambda(2))
        composerImpl.startReplaceGroup(-977447399)
        val actionChanged = composerImpl.changed(onPaddingAction)
        var drawCallback = composerImpl.rememberedValue()
        if (actionChanged || drawCallback == empty) {
            drawCallback = WrappedCallback(onPaddingAction, 7)
            composerImpl.updateRememberedValue(drawCallback)
        }
        composerImpl.endReplaceGroup()
        val drawn = androidx.compose.ui.draw.a_2.c(layered, drawCallback as Function1<*, *>)
        composerImpl.endReplaceGroup()
        val faded = v1.G0_2.p0(drawn, E6.b_2.End, 16, G6.a_2(0.0f, 3))
        composerImpl.startReplaceGroup(1300500112)
        // The handler is keyed only on the scope instance and chatState; expanded needs no key
        // because PaddingContent remembers that state once, so its instance stays the same.
        val gestureKeysChanged = composerImpl.changedInstance(scope) or composerImpl.changed(chatState)
        var swipeHandler = composerImpl.rememberedValue()
        if (gestureKeysChanged || swipeHandler == empty) {
            swipeHandler = StateCollectorCoroutine(expanded, scope, chatState)
            composerImpl.updateRememberedValue(swipeHandler)
        }
        composerImpl.endReplaceGroup()
        val swipeable = C0.C_2.a(faded, Unit, swipeHandler as Function2<*, *, *>)
        composerImpl.startReplaceGroup(1300536811)
        val dismissChanged = composerImpl.changed(onDismiss)
        var dismissCallback = composerImpl.rememberedValue()
        if (dismissChanged || dismissCallback == empty) {
            dismissCallback = WrappedCallback(onDismiss, 8)
            composerImpl.updateRememberedValue(dismissCallback)
        }
        composerImpl.endReplaceGroup()
        val dismissible = C0.r_2.i(swipeable, dismissCallback as Function1<*, *>)
        // Reading expanded.value in composition makes this body recompose when the gesture handler
        // writes it, so a sideways swipe that clears it reaches the list as scrollEnabled = false.
        val scrollEnabled = expanded.value
        val listPadding = app.compat.BorderLazyGridShim.l(padding, null, PanelLambda(5), null, PanelLambda(6), composerImpl, 199680, 11)
        val arrangement = app.compat.ArrangementShim.spacedByVertical(12, androidx.compose.ui.Alignment.Companion.Bottom)
        composerImpl.startReplaceGroup(1300551098)
        // The non-short-circuit or runs all four changed calls on every pass, keeping the
        // composer's comparisons in step even when the first callback already differs.
        val callbacksChanged = composerImpl.changed(onEdit) or composerImpl.changed(onDelete) or
            composerImpl.changed(onMore) or composerImpl.changed(onSelect)
        var listContent = composerImpl.rememberedValue()
        if (callbacksChanged || listContent == empty) {
            listContent = ListContentLambda(onEdit, onDelete, onMore, onSelect, 7)
            composerImpl.updateRememberedValue(listContent)
        }
        composerImpl.endReplaceGroup()
        app.compat.LazyColumnShim.lazyColumn(
            dismissible, chatState, listPadding, true, arrangement, null, null, scrollEnabled,
            listContent as Function1<*, *>, composerImpl, 27648, 96
        )
    }
}
