package app.ui.composable

import A.b0_2
import G.n0_2
import T.k1_2
import X.W_2
import q0.P_2

import buttons.ActionButtons
import cards.AudioMessageCards
import clipboard.CopyMessageAction
import forms.FormAction
import forms.FormMapAction
import messages.MessageCallback
import setters.StateSetter
import toggles.StateAction

import com.example.ai.model.po.IMessage

/**
 * One class serves four composable bodies chosen by kind; each branch casts the same fields to
 * different types, so constructor argument order must match the kind used.
 */
class CardContentLambda(
    val owner: Any?,
    val items: Any?,
    val onClick: r9.d_2?,
    val labelProvider: Any?,
    val onAction: Any?,
    val state: Any?,
    val kind: Int,
) : G9.l {

    /**
     * Kind 2: the map-backed form card.
     */
    constructor(
        owner: H.C_2,
        items: LinkedHashMap<*, *>,
        state: W_2<*>,
        labelProvider: Function1<*, *>,
        onAction: Function2<*, *, *>,
        onClick: Function0<*>,
    ) : this(owner, items, onClick, labelProvider, onAction, state, 2)

    /**
     * Kind 3: the three-button action row; all six values are zero-argument suppliers or
     * callbacks.
     */
    constructor(
        onClick: Function0<*>,
        labelProvider: Function0<*>,
        owner: Function0<*>,
        items: Function0<*>,
        onAction: Function0<*>,
        state: Function0<*>,
    ) : this(owner, items, onClick, labelProvider, onAction, state, 3)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        when (kind) {
            0 -> {
                val p1 = p1 as z.t
                val p2 = p2 as X.q_2
                val p3 = p3 as Int
                p2.Q(1249653759)
                val onClickLambda = onClick as Function0<*>
                val dynamic = p2.f(onClickLambda)

                val labelProviderLambda = labelProvider as Function0<*>
                val dynamic2 = p2.f(labelProviderLambda)
                // A new lambda is cached only when either captured input changed or the slot is
                // still empty.
                val dynamic3 = dynamic.or(dynamic2)
                var t = p2.G()
                // X.l.a marks an empty slot on first composition, so the action is created at
                // least once.
                if (dynamic3 || t == X.l.a) {
                    t = PairedAction(onClickLambda, labelProviderLambda, 0)
                    p2.a0(t)
                }
                val t2 = t as Function0<*>
                // Each Q group opened with a key is closed with p(false) before the next group
                // starts.
                p2.p(false)

                val slot = 0
                (owner as f0.a_2).d(items, t2, p2, slot)

                // The same Unit is both the effect key and the return value, so the effect below
                // is keyed only by the cached lambda.
                var kotlinUnit = Unit
                p2.Q(1249658814)

                val onActionLambda = onAction as b0_2
                val dynamic4 = p2.h(onActionLambda)
                val dynamic5 = p2.h(items)
                val dynamic6 = dynamic4.or(dynamic5)
                var t3 = p2.G()
                if (dynamic6 || t3 == X.l.a) {
                    // The effect is rebuilt when onAction or items change, so it always disposes
                    // with the current pair.
                    t3 = VisibilityDisposeEffect(onActionLambda, 0, state as W_2<*>, items)
                    p2.a0(t3)
                }
                val t4 = t3 as Function1<*, *>
                p2.p(false)
                X.d_2.d(kotlinUnit, t4, p2)
                return kotlinUnit
            }
            1 -> {
                val composer = p2 as X.m_2
                val changed = (p3 as Number).toInt()
                // Skips when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val message = owner as IMessage
                    val self = message.isSelf
                    val content = message.content
                    // The playing flag is looked up per message id on every recomposition.
                    val playing = (items as Function1<Any?, *>).invoke(message.msgId) as Boolean
                    val group = composer as X.q_2
                    group.Q(80745741)
                    val onClickLambda = onClick as Function1<*, *>
                    val clickChanged = group.f(onClickLambda) or group.f(message)
                    var clickAction = group.G()
                    if (clickChanged || clickAction == X.l.a) {
                        clickAction = MessageCallback(onClickLambda, message, 2)
                        group.a0(clickAction)
                    }
                    val onPlay = clickAction as Function0<*>
                    group.p(false)
                    group.Q(80748748)
                    val haptics = labelProvider as y0.a_2
                    val hapticsChanged = group.h(haptics)
                    val clipboard = onAction as J0.q0_2
                    // The copy action captures haptics, clipboard and message, so a change in any
                    // of them replaces it.
                    val copyChanged = hapticsChanged or group.h(clipboard) or group.f(message)
                    var copyAction = group.G()
                    if (copyChanged || copyAction == X.l.a) {
                        copyAction = CopyMessageAction(haptics, clipboard, message)
                        group.a0(copyAction)
                    }
                    val onCopy = copyAction as Function0<*>
                    group.p(false)
                    group.Q(80743034)
                    val stateLambda = state as Function1<*, *>
                    val stateChanged = group.f(stateLambda) or group.f(message)
                    var stateAction = group.G()
                    if (stateChanged || stateAction == X.l.a) {
                        stateAction = MessageCallback(stateLambda, message, 3)
                        group.a0(stateAction)
                    }
                    val onState = stateAction as Function0<*>
                    group.p(false)
                    // The trailing 0 passes no changed bits, so the card compares all its inputs
                    // itself.
                    AudioMessageCards.audioMessageCard(null, self, playing, content, onPlay, onCopy, onState, group, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as X.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.m(j0.m_2.a, 16f, 0.0F, 2)
                    val corner = 12f
                    // Only the top two corners are rounded by 12, leaving the bottom edge square.
                    val clipped = O4.A_2.s(padded, N.f_2.d(corner, corner, 0.0F, 0.0F, 12))
                    val group = composer as X.q_2
                    group.Q(-1976861544)
                    val visible = state as W_2<*>
                    // Each of the five cached actions depends on the visible state; the map action
                    // also depends on the map instance.
                    val firstChanged = group.f(visible)
                    var firstAction = group.G()
                    if (firstChanged || firstAction == X.l.a) {
                        // The numbers 28, 29 and 0 select different behaviours inside the shared
                        // action classes, so swapping them changes which handler runs.
                        firstAction = StateAction(visible, 28)
                        group.a0(firstAction)
                    }
                    val first = firstAction as Function0<*>
                    group.p(false)
                    group.Q(-1976859334)
                    val secondChanged = group.f(visible)
                    var secondAction = group.G()
                    if (secondChanged || secondAction == X.l.a) {
                        secondAction = StateAction(visible, 29)
                        group.a0(secondAction)
                    }
                    val second = secondAction as Function0<*>
                    group.p(false)
                    group.Q(-1976857095)
                    val thirdChanged = group.f(visible)
                    var thirdAction = group.G()
                    if (thirdChanged || thirdAction == X.l.a) {
                        thirdAction = FormAction(visible, 0)
                        group.a0(thirdAction)
                    }
                    val third = thirdAction as Function0<*>
                    group.p(false)
                    group.Q(-1976849484)
                    val visibleChanged = group.f(visible)
                    val map = items as LinkedHashMap<*, *>
                    val mapChanged = visibleChanged or group.h(map)
                    var mapAction = group.G()
                    if (mapChanged || mapAction == X.l.a) {
                        mapAction = FormMapAction(2, visible, map)
                        group.a0(mapAction)
                    }
                    val onMap = mapAction as Function1<*, *>
                    group.p(false)
                    group.Q(-1976854793)
                    val setterChanged = group.f(visible)
                    var setterAction = group.G()
                    if (setterChanged || setterAction == X.l.a) {
                        setterAction = StateSetter(visible, 9)
                        group.a0(setterAction)
                    }
                    val onSet = setterAction as Function1<*, *>
                    group.p(false)
                    val onActionLambda = onAction as Function2<*, *, *>
                    androidx.work.C_2.a(
                        clipped, owner as H.C_2, map, first, second, third, onMap, onSet,
                        labelProvider as Function1<*, *>, onActionLambda, onClick as Function0<*>, group, 0, 0
                    )
                }
                return Unit
            }
            else -> {
                val scope = p1 as G.q0_2
                val composer = p2 as X.m_2
                val changed = (p3 as Number).toInt()
                // When the caller did not supply the scope's changed bits, they are computed here:
                // 4 if the scope changed, 2 if not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as X.q_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the scope is unchanged (bits 0x13 equal 18) and skipping is
                // allowed.
                if ((dirty and 0x13) == 18 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val modifier = j0.m_2.a
                    // Each of the three cells takes weight 1 with fill, so the row splits into
                    // equal thirds.
                    val firstCell = scope.a(modifier, 1.0F, true)
                    val centered = j0.b_2.w
                    val spacing = 8f
                    val firstColumn = G.w_2.a(G.k_2.g(spacing), centered, composer, 54)
                    val group = composer as X.q_2
                    val firstKey = group.P
                    val firstLocals = group.m()
                    val firstCellModifier = j0.a_2.d(composer, firstCell)
                    val nodeFactory = I0.j_2.b
                    // Node emission order: start the node, create it on insert or reuse it
                    // otherwise, then set policy, locals, key hash and modifier.
                    group.U()
                    if (group.O_3) {
                        group.l(nodeFactory)
                    } else {
                        group.d0()
                    }
                    val setPolicy = I0.j_2.g
                    X.d_2.V(composer, firstColumn, setPolicy)
                    val setLocals = I0.j_2.f
                    X.d_2.V(composer, firstLocals, setLocals)
                    val setKeyHash = I0.j_2.j
                    // The key hash is written on insert or when the stored value differs, keeping
                    // it in step with the slot.
                    if (group.O_3 || group.G() != firstKey) {
                        j2.r_2.G(firstKey, group, firstKey, setKeyHash)
                    }
                    val setModifier = I0.j_2.d
                    X.d_2.V(composer, firstCellModifier, setModifier)
                    ActionButtons.actionButton(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), "Gacha x1", null, null, Wc.g_2.Q(14),
                        0L, null, P_2.d(4283385689L), 0L, onClick as Function0<*>, composer, 12607542, 364
                    )
                    val verticalCenter = j0.b_2.p
                    val rowSpacing = 6f
                    val firstRow = n0_2.b(G.k_2.g(rowSpacing), verticalCenter, composer, 54)
                    val firstRowKey = group.P
                    val firstRowLocals = group.m()
                    val firstRowModifier = j0.a_2.d(composer, modifier)
                    group.U()
                    if (group.O_3) {
                        group.l(nodeFactory)
                    } else {
                        group.d0()
                    }
                    X.d_2.V(composer, firstRow, setPolicy)
                    X.d_2.V(composer, firstRowLocals, setLocals)
                    if (group.O_3 || group.G() != firstRowKey) {
                        j2.r_2.G(firstRowKey, group, firstRowKey, setKeyHash)
                    }
                    X.d_2.V(composer, firstRowModifier, setModifier)
                    val iconSize = 18f
                    val firstIconModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
                    Wc.g_2.l(e6.n_2.A(composer, 2131230828), null, firstIconModifier, null, null, 0.0F, null, composer, 432, 120)
                    val firstLabel = (labelProvider as Function0<*>).invoke() as String
                    val textColor = q0.v_2.f
                    val fontSize = Wc.g_2.Q(14)
                    val lineHeight = Wc.g_2.Q(14)
                    val fontWeight = W0.l.g
                    k1_2.b(
                        firstLabel, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false,
                        0, 0, null, null, composer, 200064, 6, 130002
                    )
                    // Two closes: the first ends the icon row, the second the column of the first
                    // cell.
                    group.p(true)
                    group.p(true)
                    val secondCell = scope.a(modifier, 1.0F, true)
                    val secondColumn = G.w_2.a(G.k_2.g(spacing), centered, composer, 54)
                    val secondKey = group.P
                    val secondLocals = group.m()
                    val secondCellModifier = j0.a_2.d(composer, secondCell)
                    group.U()
                    if (group.O_3) {
                        group.l(nodeFactory)
                    } else {
                        group.d0()
                    }
                    X.d_2.V(composer, secondColumn, setPolicy)
                    X.d_2.V(composer, secondLocals, setLocals)
                    if (group.O_3 || group.G() != secondKey) {
                        j2.r_2.G(secondKey, group, secondKey, setKeyHash)
                    }
                    X.d_2.V(composer, secondCellModifier, setModifier)
                    ActionButtons.actionButton(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), "10 draws", null, null, Wc.g_2.Q(14),
                        0L, null, 0L, 0L, owner as Function0<*>, composer, 24630, 492
                    )
                    val secondRow = n0_2.b(G.k_2.g(rowSpacing), verticalCenter, composer, 54)
                    val secondRowKey = group.P
                    val secondRowLocals = group.m()
                    val secondRowModifier = j0.a_2.d(composer, modifier)
                    group.U()
                    if (group.O_3) {
                        group.l(nodeFactory)
                    } else {
                        group.d0()
                    }
                    X.d_2.V(composer, secondRow, setPolicy)
                    X.d_2.V(composer, secondRowLocals, setLocals)
                    if (group.O_3 || group.G() != secondRowKey) {
                        j2.r_2.G(secondRowKey, group, secondRowKey, setKeyHash)
                    }
                    X.d_2.V(composer, secondRowModifier, setModifier)
                    val secondIconModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
                    Wc.g_2.l(e6.n_2.A(composer, 2131230828), null, secondIconModifier, null, null, 0.0F, null, composer, 432, 120)
                    k1_2.b(
                        (items as Function0<*>).invoke() as String, null, textColor, Wc.g_2.Q(14), null, fontWeight, null, 0L,
                        null, null, Wc.g_2.Q(14), 0, false, 0, 0, null, null, composer, 200064, 6, 130002
                    )
                    // Closes the second cell's row and column, matching the two opens above.
                    group.p(true)
                    group.p(true)
                    val thirdCell = scope.a(modifier, 1.0F, true)
                    val smallSpacing = 4f
                    val thirdColumn = G.w_2.a(G.k_2.g(smallSpacing), centered, composer, 54)
                    val thirdKey = group.P
                    val thirdLocals = group.m()
                    val thirdCellModifier = j0.a_2.d(composer, thirdCell)
                    group.U()
                    if (group.O_3) {
                        group.l(nodeFactory)
                    } else {
                        group.d0()
                    }
                    X.d_2.V(composer, thirdColumn, setPolicy)
                    X.d_2.V(composer, thirdLocals, setLocals)
                    if (group.O_3 || group.G() != thirdKey) {
                        j2.r_2.G(thirdKey, group, thirdKey, setKeyHash)
                    }
                    X.d_2.V(composer, thirdCellModifier, setModifier)
                    ActionButtons.actionButton(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), "AD GET x1", null, null, Wc.g_2.Q(14),
                        0L, null, P_2.d(4283385689L), 0L, onAction as Function0<*>, composer, 12607542, 364
                    )
                    // The badge has a two-colour gradient fill inside the clipped shape, with 10
                    // horizontal and 4 vertical padding.
                    val badgeClip = O4.A_2.s(modifier, N.f_2.a())
                    val startColor = P_2.d(4283400703L)
                    val start = q0.v_2(startColor)
                    val endColor = P_2.d(4294923476L)
                    val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                        android.support.v4.media.c_2.m(arrayOf(start, q0.v_2(endColor)), badgeClip, null, 0.0F, 6),
                        10f, smallSpacing
                    )
                    k1_2.b(
                        (state as Function0<*>).invoke() as String, badgeModifier, textColor, Wc.g_2.Q(12), null, fontWeight,
                        null, 0L, null, null, Wc.g_2.Q(12), 0, false, 0, 0, null, null, composer, 200064, 6, 130000
                    )
                    // Only one close here because the third cell has no inner row.
                    group.p(true)
                }
                return Unit
            }
        }
    }
}
