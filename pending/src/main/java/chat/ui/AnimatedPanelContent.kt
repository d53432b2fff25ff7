package chat.ui

import actions.PaddingAction
import callbacks.WrappedCallback
import kotlinx.coroutines.CoroutineScope
import listing.ListContentLambda

class AnimatedPanelContent(
    val padding: G.i0_2,
    val scope: CoroutineScope,
    val chatState: H.C_2,
    val onDismiss: () -> Unit,
    val onEdit: (String) -> Unit,
    val onDelete: (String) -> Unit,
    val onMore: (String) -> Unit,
    val onSelect: (String) -> Unit,
    val expanded: X.W_2<Boolean>
) : (Any, X.m_2, Int) -> Unit {
    override fun invoke(visibilityScope: Any, composer: X.m_2, changed: Int) {
        // Each remembered value below is rebuilt only when its key changes or the slot is still
        // empty, so callbacks keep identity across recompositions.
        val fill = androidx.compose.foundation.layout.c_2.c
        val composerImpl = composer as X.q_2
        composerImpl.Q(1300485872)
        val paddingChanged = composerImpl.f(padding)
        var paddingAction = composerImpl.G()
        val empty = X.l.a
        // Padding is the key, so a new padding value replaces the action.
        if (paddingChanged || paddingAction == empty) {
            paddingAction = PaddingAction(padding, 18)
            composerImpl.a0(paddingAction)
        }
        val onPaddingAction = paddingAction as Function0<*>
        composerImpl.p(false)
        composerImpl.Q(-17183262)
        val layered = androidx.compose.ui.graphics.a_2.a(fill, PanelLambda(2))
        composerImpl.Q(-977447399)
        val actionChanged = composerImpl.f(onPaddingAction)
        var drawCallback = composerImpl.G()
        // Depends on the padding action, so it is rebuilt whenever that action is.
        if (actionChanged || drawCallback == empty) {
            drawCallback = WrappedCallback(onPaddingAction, 7)
            composerImpl.a0(drawCallback)
        }
        composerImpl.p(false)
        val drawn = androidx.compose.ui.draw.a_2.c(layered, drawCallback as Function1<*, *>)
        composerImpl.p(false)
        // Fades the end edge over 16 units.
        val faded = v1.G0_2.p0(drawn, E6.b_2.End, 16, G6.a_2(0.0f, 3))
        composerImpl.Q(1300500112)
        // The handler captures scope and list state; either changing must restart pointer input
        // with a fresh handler.
        val gestureKeysChanged = composerImpl.h(scope) or composerImpl.f(chatState)
        var swipeHandler = composerImpl.G()
        if (gestureKeysChanged || swipeHandler == empty) {
            swipeHandler = StateCollectorCoroutine(expanded, scope, chatState)
            composerImpl.a0(swipeHandler)
        }
        composerImpl.p(false)
        // Unit key keeps the gesture detector alive across recompositions unless the handler
        // object itself changes.
        val swipeable = C0.C_2.a(faded, Unit, swipeHandler as Function2<*, *, *>)
        composerImpl.Q(1300536811)
        val dismissChanged = composerImpl.f(onDismiss)
        var dismissCallback = composerImpl.G()
        // onDismiss is keyed so a new lambda from the caller is not lost behind a stale wrapper.
        if (dismissChanged || dismissCallback == empty) {
            dismissCallback = WrappedCallback(onDismiss, 8)
            composerImpl.a0(dismissCallback)
        }
        composerImpl.p(false)
        val dismissible = C0.r_2.i(swipeable, dismissCallback as Function1<*, *>)
        // The expanded flag, cleared by a horizontal swipe, disables list scrolling.
        val scrollEnabled = expanded.value
        val listPadding = Fc.c_2.l(padding, null, PanelLambda(5), null, PanelLambda(6), composerImpl, 199680, 11)
        val arrangement = G.k_2.i(12, j0.b_2.r)
        composerImpl.Q(1300551098)
        // Any of the four item callbacks changing rebuilds the item content.
        val callbacksChanged = composerImpl.f(onEdit) or composerImpl.f(onDelete) or
            composerImpl.f(onMore) or composerImpl.f(onSelect)
        var listContent = composerImpl.G()
        if (callbacksChanged || listContent == empty) {
            listContent = ListContentLambda(onEdit, onDelete, onMore, onSelect, 7)
            composerImpl.a0(listContent)
        }
        composerImpl.p(false)
        h6.j_2.e(
            dismissible, chatState, listPadding, true, arrangement, null, null, scrollEnabled,
            listContent as Function1<*, *>, composerImpl, 27648, 96
        )
    }
}
