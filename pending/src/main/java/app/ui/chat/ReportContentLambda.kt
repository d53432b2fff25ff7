package app.ui.chat

import app.ads.ServiceLocator
import app.character.ItemListLambda
import app.character.ui.BrushAlphaDrawLambda
import app.chat.CharacterChatViewModel
import app.chat.ChatActionLambda
import app.chat.ConversationState
import app.chat.CreateSuccess
import app.chat.content.ChatContentLambda
import app.chat.ui5.PickerCallbackAction
import app.subscription.ScreenLambda
import app.clockin.ui.ActionDispatcher
import app.gallery.ItemClickLambda
import app.gallery.ItemRenderer
import app.layout.scaffold.TopBarKt
import app.lifecycle.DialogWrapper
import app.lifecycle.DialogWrapperLocals
import app.lifecycle.LoadingState
import app.ui.action.StateSetterLambda
import app.ui.composable.DerivedValueLambda
import app.ui.dimension.ScreenHost
import app.ui.discover.ModuleSectionContent
import app.ui.discover.ModuleSectionSingletons
import app.ui.composable.CharacterIntroProvider
import app.ui.state.StateReaderLambda
import app.ui.state.StateUpdateLambda
import app.ui2.SubmitButtonContent
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.dto.main.MZone

/**
 * Each instance renders one of twelve bodies, picked by caseIndex. The types that first and second
 * must have depend on that index, and a wrong pairing fails at the cast inside the matching
 * branch.
 */
class ReportContentLambda(
    val caseIndex: Int,
    val first: Any,
    val second: Any,
) : Function2<Any, Any, Any> {

    /**
     * Callers that pass a list and a no-argument function always get index 11, which runs the else
     * branch. That branch reads first as a list of pairs and second as the close action.
     */
    constructor(first: List<*>, second: Function0<*>) : this(11, first, second)

    /**
     * composer must be X.q_2 and changed must be a Number, or the casts here throw before any
     * branch runs. Every branch except 3 returns Unit. Branch 3 returns the Function1 it builds.
     */
    override fun invoke(composer: Any, changed: Any): Any {
        // This sentinel marks a slot that has never been written. Every cache check below compares
        // against it with ===, so an equal but different object would not count as empty.
        val empty = X.l.a
        val bits = (changed as Number).toInt()
        val composerImpl = composer as X.q_2
        val secondValue = second
        val firstValue = first
        when (caseIndex) {
            0 -> {
                // The body is skipped, and K() is called instead, only when the low two bits of
                // changed are 0b10 and x() returns false. Any other bit pattern always runs the
                // body.
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val modifier =
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.e(j0.m_2.a, 100f, Float.NaN),
                                1.0f,
                            ),
                            16f,
                            0f,
                            2,
                        )
                    val arrangement = G.k_2.g(10f)
                    val arrangement2 = G.k_2.g(10f)
                    // first must be a List and second a Function1 here. Both go unchanged into the
                    // item lambda that the wrapper on the next lines holds.
                    val block = ItemListLambda(3, firstValue as List<*>, secondValue as Function1<*, *>)
                    G.M_2.a(
                        modifier,
                        arrangement,
                        arrangement2,
                        0,
                        0,
                        null,
                        f0.b_2.b(223572491, block, composerImpl),
                        composerImpl,
                        1573302,
                        56,
                    )
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            1 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val character = (firstValue as CharacterIntroProvider).id
                    // Every Q(key) must be matched by a p(false) before the next sibling group
                    // opens. Removing either one shifts the slot positions that G() reads after
                    // it.
                    composerImpl.Q(1414379344)
                    val loading = secondValue as LoadingState
                    val loadingChanged = composerImpl.h(loading)
                    var value = composerImpl.G()
                    // The action is rebuilt when h() reports a new loading state or the slot is
                    // still empty. Otherwise the cached instance is reused, so the same action
                    // object survives recompositions.
                    if (loadingChanged || value === empty) {
                        value = ChatActionLambda(loading, 6)
                        composerImpl.a0(value)
                    }
                    val action = value as Function0<*>
                    composerImpl.p(false)
                    // The id is read from the provider before the group opens, so a change in the
                    // provider alone does not invalidate the cached action.
                    ScreenHost.show(character, action, composerImpl, 0)
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            2 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    X.d_2.a(
                        DialogWrapperLocals.local.a(firstValue as DialogWrapper),
                        secondValue as f0.a_2,
                        composerImpl,
                        8,
                    )
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            // This branch never checks the skip bits and always runs. It returns the cached
            // Function1 instead of Unit, so callers must read the result.
            3 -> {
                composerImpl.Q(-479324538)
                composerImpl.Q(1379337728)
                val arg = firstValue as X.d0_2
                val argChanged = composerImpl.f(arg)
                var value = composerImpl.G()
                // Each reader lambda is keyed on its own state object. Swapping first and second
                // changes which value feeds initialAmount and which feeds connectedAmount.
                if (argChanged || value === empty) {
                    value = StateReaderLambda(arg, 7)
                    composerImpl.a0(value)
                }
                val initialAmount = value as Function0<*>
                composerImpl.p(false)
                composerImpl.Q(1379339073)
                val arg2 = secondValue as X.d0_2
                val arg2Changed = composerImpl.f(arg2)
                value = composerImpl.G()
                if (arg2Changed || value === empty) {
                    value = StateReaderLambda(arg2, 8)
                    composerImpl.a0(value)
                }
                val connectedAmount = value as Function0<*>
                composerImpl.p(false)
                composerImpl.Q(1792653631)
                composerImpl.Q(982881820)
                value = composerImpl.G()
                // The derived value is created only on first composition and is never re-keyed. It
                // stays current because it calls the two reader lambdas instead of capturing their
                // values.
                if (value === empty) {
                    value = X.d_2.F(DerivedValueLambda(connectedAmount, initialAmount, 2))
                    composerImpl.a0(value)
                }
                val value2 = value as X.T0_2
                // This call closes the previous group, opens the next one with the given key and
                // returns the slot value in one step. The empty check that follows depends on that
                // combined order.
                value = com.google.android.gms.internal.ads.c_2.n(composerImpl, false, 982894665)
                if (value === empty) {
                    value = StateUpdateLambda(value2, 6)
                    composerImpl.a0(value)
                }
                val invoke = value as Function1<*, *>
                // These three false flags close the groups still open in this branch, balancing
                // the four Q calls above.
                android.support.v4.media.c_2.A(composerImpl, false, false, false)
                return invoke
            }
            4 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val modifierCompanion = j0.m_2.a
                    val modifier =
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 2),
                            8f,
                            0f,
                            2,
                        )
                    // The node sequence below is fixed: U(), then create or reuse, then set the
                    // measure policy, the locals map, the key hash and finally the modifier.
                    // Reordering the V calls changes which setter receives which value.
                    val applier = G.w_2.a(G.k_2.b, j0.b_2.v, composerImpl, 0)
                    val currentCompositeKeyHash = composerImpl.P
                    val currentCompositionLocalMap = composerImpl.m()
                    val materialized = j0.a_2.d(composerImpl, modifier)
                    val constructor = I0.j_2.b
                    composerImpl.U()
                    // When O_3 is true the node is being inserted and the constructor runs.
                    // Otherwise d0() reuses the existing node.
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, applier, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap, I0.j_2.f)
                    var setCompositeKeyHash = I0.j_2.j
                    // The key hash is written on insert, or when the stored value differs from P.
                    // This keeps a reused node in step after a move.
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash) {
                        j2.r_2.G(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    setCompositeKeyHash = I0.j_2.d
                    X.d_2.V(composerImpl, materialized, setCompositeKeyHash)
                    val content = f0.b_2.b(-1167550042, ScreenLambda(1, secondValue as Function1<*, *>), composerImpl)
                    G.M_2.a(
                        modifierCompanion,
                        null,
                        null,
                        0,
                        0,
                        null,
                        content,
                        composerImpl,
                        1572870,
                        62,
                    )
                    val modifier2 =
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.a_2.b(
                                    modifierCompanion,
                                    q0.v_2.b((composerImpl.k(T.B_2.a) as T.z_2).b(), 0.1f),
                                    q0.P_2.a,
                                ),
                                1.0f,
                            ),
                            1f,
                        )
                    G.c_2.b(composerImpl, modifier2)
                    composerImpl.Q(280978030)
                    val action = firstValue as Function0<*>
                    val actionChanged = composerImpl.f(action)
                    var value = composerImpl.G()
                    // The click wrapper is rebuilt only when f() reports a different action
                    // instance. Passing a fresh lambda on every call defeats this cache.
                    if (actionChanged || value === empty) {
                        value = ActionDispatcher(action, 11)
                        composerImpl.a0(value)
                    }
                    val onClick = value as Function0<*>
                    composerImpl.p(false)
                    val modifier3 =
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.a_2.d(modifierCompanion, false, null, onClick, 7),
                                1.0f,
                            ),
                            0f,
                            12f,
                            1,
                        )
                    val value3 = G.n0_2.b(
                        G.k_2.h(8f, j0.b_2.w),
                        j0.b_2.p,
                        composerImpl,
                        54,
                    )
                    val currentCompositeKeyHash2 = composerImpl.P
                    val currentCompositionLocalMap2 = composerImpl.m()
                    val materialized2 = j0.a_2.d(composerImpl, modifier3)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, value3, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap2, I0.j_2.f)
                    setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash2) {
                        j2.r_2.G(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    setCompositeKeyHash = I0.j_2.d
                    X.d_2.V(composerImpl, materialized2, setCompositeKeyHash)
                    val modifier4 = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 20f)
                    // The flag icon is built once and cached in a static field.
                    val value4 = g6.c_2.b
                        ?: run {
                            // The icon path is drawn in a 24 by 24 viewport that matches its
                            // default size, so the coordinates below can be read directly as dp at
                            // the default size.
                            val defaultSize = 24.0f
                            val builder3 =
                                w0.e_2(
                                    "flagLine",
                                    defaultSize,
                                    defaultSize,
                                    24.0f,
                                    24.0f,
                                    0L,
                                    0,
                                    false,
                                    224,
                                )
                            val fill = q0.Y_2(q0.P_2.d(4278190080L))
                            val vectorBuilder = B4.c_2(4, false)
                            vectorBuilder.h(12.382f, 3.0f)
                            vectorBuilder.e(12.7607f, 3.0f, 13.107f, 3.214f, 13.2764f, 3.5528f)
                            vectorBuilder.g(14.0f, 5.0f)
                            vectorBuilder.f(20.0f)
                            vectorBuilder.e(20.5523f, 5.0f, 21.0f, 5.4477f, 21.0f, 6.0f)
                            vectorBuilder.i(17.0f)
                            vectorBuilder.e(21.0f, 17.5523f, 20.5523f, 18.0f, 20.0f, 18.0f)
                            vectorBuilder.f(13.618f)
                            vectorBuilder.e(13.2393f, 18.0f, 12.893f, 17.786f, 12.7236f, 17.4472f)
                            vectorBuilder.g(12.0f, 16.0f)
                            vectorBuilder.f(5.0f)
                            vectorBuilder.i(22.0f)
                            vectorBuilder.f(3.0f)
                            vectorBuilder.i(3.0f)
                            vectorBuilder.f(12.382f)
                            // d() closes the outer flag outline. The second subpath, starting at
                            // 11.7639, traces the inner cut-out.
                            vectorBuilder.d()
                            vectorBuilder.h(11.7639f, 5.0f)
                            vectorBuilder.f(5.0f)
                            vectorBuilder.i(14.0f)
                            vectorBuilder.f(13.2361f)
                            vectorBuilder.g(14.2361f, 16.0f)
                            vectorBuilder.f(19.0f)
                            vectorBuilder.i(7.0f)
                            vectorBuilder.f(12.7639f)
                            vectorBuilder.g(11.7639f, 5.0f)
                            vectorBuilder.d()
                            w0.e_2.a(builder3, vectorBuilder.a, fill)
                            val imageVector = builder3.b()
                            g6.c_2.b = imageVector
                            imageVector
                        }
                    T.Y_2.b(value4, null, modifier4, 0L, composerImpl, 432, 8)
                    T.k1_2.b("Report", null, 0L, Wc.g_2.Q(14), null, null, null, 0L, null, null, Wc.g_2.Q(14), 0, false, 0, 0, null, null, composerImpl, 0xc06, 6, 0x1fbf6)
                    // Two node closes here match the two U() calls opened in this branch: the
                    // outer container and the clickable row.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            5 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    composerImpl.Q(-1640082716)
                    var value = composerImpl.G()
                    if (value === empty) {
                        // The setter is created once and is never re-keyed. If first or second
                        // change identity later, the cached setter keeps the originals.
                        val mutableState = secondValue as X.W_2
                        value = StateSetterLambda(27, firstValue as X.a0_2, mutableState)
                        composerImpl.a0(value)
                    }
                    val onResult = value as Function1<*, *>
                    composerImpl.p(false)
                    ItemRenderer.render(null, onResult, composerImpl, 48)
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            6 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val modifier =
                        androidx.compose.foundation.layout.a_2.o(
                            firstValue as j0.p_2,
                            2,
                        )
                    val applier = G.w_2.a(G.k_2.d, j0.b_2.v, composerImpl, 54)
                    val currentCompositeKeyHash = composerImpl.P
                    val currentCompositionLocalMap = composerImpl.m()
                    val materialized = j0.a_2.d(composerImpl, modifier)
                    val constructor = I0.j_2.b
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, applier, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash) {
                        j2.r_2.G(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    X.d_2.V(composerImpl, materialized, I0.j_2.d)
                    T.k1_2.b("Select count", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f), 16f), 0L, Wc.g_2.Q(16), null, null, null, 0L, null, null, Wc.g_2.Q(16), 0, false, 0, 0, null, null, composerImpl, 3126, 6, 130036)
                    val modifier2 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    composerImpl.Q(89062272)
                    val function1 = secondValue as Function1<*, *>
                    // Each option caches its own click wrapper under a distinct group key, and
                    // each is re-keyed on the same function1.
                    val x3 = composerImpl.f(function1)
                    var value5 = composerImpl.G()
                    if (x3 || value5 === empty) {
                        // PickerCallbackAction indices 5 to 10 pair with the labels x100, x50,
                        // x20, x10, x2 and x1, in that order. Changing a label without its index
                        // makes the row call a different action.
                        value5 = PickerCallbackAction(5, function1)
                        composerImpl.a0(value5)
                    }
                    val onClick = value5 as Function0<*>
                    composerImpl.p(false)
                    val modifier3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier2, false, null, onClick, 7), 8f)
                    val text = "x100"
                    val size = Wc.g_2.Q(14)
                    val size2 = Wc.g_2.Q(14)
                    val fontWeight = W0.l.g
                    T.k1_2.b(text, modifier3, 0L, size, null, fontWeight, null, 0L, null, c1.g_2(3), size2, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier4 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    composerImpl.Q(89074687)
                    var x4 = composerImpl.f(function1)
                    var value6 = composerImpl.G()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(6, function1)
                        composerImpl.a0(value6)
                    }
                    var onClick2 = value6 as Function0<*>
                    composerImpl.p(false)
                    val modifier5 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier4, false, null, onClick2, 7), 8f)
                    val text2 = "x50"
                    val size3 = Wc.g_2.Q(14)
                    val size4 = Wc.g_2.Q(14)
                    T.k1_2.b(text2, modifier5, 0L, size3, null, fontWeight, null, 0L, null, c1.g_2(3), size4, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier6 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    composerImpl.Q(89087039)
                    x4 = composerImpl.f(function1)
                    value6 = composerImpl.G()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(7, function1)
                        composerImpl.a0(value6)
                    }
                    onClick2 = value6 as Function0<*>
                    composerImpl.p(false)
                    val modifier7 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier6, false, null, onClick2, 7), 8f)
                    val text3 = "x20"
                    val size5 = Wc.g_2.Q(14)
                    val size6 = Wc.g_2.Q(14)
                    T.k1_2.b(text3, modifier7, 0L, size5, null, fontWeight, null, 0L, null, c1.g_2(3), size6, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier8 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    composerImpl.Q(89099391)
                    x4 = composerImpl.f(function1)
                    value6 = composerImpl.G()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(8, function1)
                        composerImpl.a0(value6)
                    }
                    onClick2 = value6 as Function0<*>
                    composerImpl.p(false)
                    val modifier9 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier8, false, null, onClick2, 7), 8f)
                    val text4 = "x10"
                    val size7 = Wc.g_2.Q(14)
                    val size8 = Wc.g_2.Q(14)
                    T.k1_2.b(text4, modifier9, 0L, size7, null, fontWeight, null, 0L, null, c1.g_2(3), size8, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier10 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    composerImpl.Q(89111742)
                    x4 = composerImpl.f(function1)
                    value6 = composerImpl.G()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(9, function1)
                        composerImpl.a0(value6)
                    }
                    onClick2 = value6 as Function0<*>
                    composerImpl.p(false)
                    val modifier11 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier10, false, null, onClick2, 7), 8f)
                    val text5 = "x2"
                    val size9 = Wc.g_2.Q(14)
                    val size10 = Wc.g_2.Q(14)
                    T.k1_2.b(text5, modifier11, 0L, size9, null, fontWeight, null, 0L, null, c1.g_2(3), size10, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier12 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    composerImpl.Q(89124030)
                    x4 = composerImpl.f(function1)
                    value6 = composerImpl.G()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(10, function1)
                        composerImpl.a0(value6)
                    }
                    onClick2 = value6 as Function0<*>
                    composerImpl.p(false)
                    val modifier13 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier12, false, null, onClick2, 7), 8f)
                    val text6 = "x1"
                    val size11 = Wc.g_2.Q(14)
                    val size12 = Wc.g_2.Q(14)
                    T.k1_2.b(text6, modifier13, 0L, size11, null, fontWeight, null, 0L, null, c1.g_2(3), size12, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    // A single node close balances the one U() at the top of this branch. Each
                    // option row is a text with a clickable modifier, not a separate node.
                    composerImpl.p(true)
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            7 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    // The backdrop fades from black at alpha 0.4 to the second colour across the
                    // full width.
                    val modifier =
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f),
                            d6.J_2.W(listOf(q0.v_2(q0.v_2.b(q0.v_2.b, 0.4f)), q0.v_2(q0.v_2.j)), 0f, 0f, 14),
                            null,
                            0.0f,
                            6,
                        )
                    val applier = G.w_2.a(G.k_2.b, j0.b_2.v, composerImpl, 0)
                    val currentCompositeKeyHash = composerImpl.P
                    val currentCompositionLocalMap = composerImpl.m()
                    val materialized = j0.a_2.d(composerImpl, modifier)
                    val constructor = I0.j_2.b
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, applier, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash) {
                        j2.r_2.G(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    X.d_2.V(composerImpl, materialized, I0.j_2.d)
                    composerImpl.Q(-271780980)
                    var value7 = composerImpl.G()
                    // The five-stop gradient uses black at alpha 0.9, 0.75, 0.35, 0.15 and 0.01.
                    // It is cached once and never rebuilt.
                    if (value7 === empty) {
                        val black = q0.v_2.b
                        value7 = d6.J_2.W(
                            listOf(
                                q0.v_2(q0.v_2.b(black, 0.9f)),
                                q0.v_2(q0.v_2.b(black, 0.75f)),
                                q0.v_2(q0.v_2.b(black, 0.35f)),
                                q0.v_2(q0.v_2.b(black, 0.15f)),
                                q0.v_2(q0.v_2.b(black, 0.01f)),
                            ),
                            0f,
                            0f,
                            14,
                        )
                        composerImpl.a0(value7)
                    }
                    val gradientBrush = value7 as q0.q_2
                    composerImpl.p(false)
                    val createState = (firstValue as X.W_2).value
                    // The target alpha is 1.0 only while the state holds CreateSuccess, and 0.0
                    // for any other value, so the gradient animates in or out between the two.
                    val floatState = A.j_2.b(if (createState is CreateSuccess) 1.0f else 0.0f, null, 0f, "", composerImpl, 3072, 22)
                    composerImpl.Q(-271759922)
                    val x5 = composerImpl.f(floatState)
                    value7 = composerImpl.G()
                    // The draw lambda is keyed on the animated state object, not its current
                    // value. That lets it read the changing alpha during drawing without being
                    // recreated.
                    if (x5 || value7 === empty) {
                        value7 = BrushAlphaDrawLambda(gradientBrush, floatState, 0)
                        composerImpl.a0(value7)
                    }
                    val onDraw = value7 as Function1<*, *>
                    composerImpl.p(false)
                    TopBarKt.TopBar(
                        androidx.compose.ui.draw.a_2.a(j0.m_2.a, onDraw),
                        true,
                        "Create",
                        null,
                        q0.v_2.f,
                        null,
                        null,
                        null,
                        composerImpl,
                        0x61b0,
                        232,
                    )
                    // second must hold a ConversationState. A null vipStatus is treated as not
                    // VIP.
                    val vipStatus: UserVipStatusModel? = ((secondValue as X.W_2).value as ConversationState).vipStatus
                    g6.c_2.b(null, if (vipStatus != null) vipStatus.vip else false, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            8 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val mutableState = firstValue as X.W_2
                    val text = mutableState.value as List<*>
                    composerImpl.Q(-1638234205)
                    val x6 = composerImpl.f(text)
                    var value8 = composerImpl.G()
                    // The name list is rebuilt only when f() reports a different zone list. Every
                    // element must be an MZone, or the cast throws. An empty list yields an empty
                    // name list, and null zone names are kept as null entries.
                    if (x6 || value8 === empty) {
                        val source = mutableState.value as List<*>
                        // The capacity is preset to the source size, for example 5 zones gives
                        // capacity 5, so adding the names never resizes the list.
                        val zones: MutableList<String?> = source.size.let { capacity ->
                            ArrayList<String?>(capacity)
                        }
                        value8 = zones
                        for (item in source) {
                            zones.add((item as MZone).zoneName)
                        }
                        composerImpl.a0(value8)
                    }
                    val zoneNames = value8 as List<*>
                    composerImpl.p(false)
                    val modifier =
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                j0.m_2.a,
                                q0.v_2.b((composerImpl.k(T.B_2.a) as T.z_2).a(), 0.9f),
                                q0.P_2.a,
                            ),
                            0f,
                            0f,
                            0f,
                            8f,
                            7,
                        )
                    val box = androidx.compose.foundation.layout.a_2.a(0f, 0f, 3)
                    val state = secondValue as K.e_2
                    TopBarKt.TopBar(
                        modifier,
                        false,
                        null,
                        box,
                        0L,
                        f0.b_2.b(1317962546, ModuleSectionContent(zoneNames, state), composerImpl),
                        ModuleSectionSingletons.defaultSlot,
                        null,
                        composerImpl,
                        14355456,
                        22,
                    )
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            9 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val color = (composerImpl.k(T.B_2.a) as T.z_2).e()
                    composerImpl.Q(280552960)
                    var value9 = composerImpl.G()
                    // The gradient is cached once, using the theme colour from the first
                    // composition. A later theme change does not rebuild it.
                    if (value9 === empty) {
                        value9 =
                            d6.J_2.M(
                                listOf(
                                    q0.v_2(color),
                                    q0.v_2(q0.v_2.b(color, 0.7f)),
                                ),
                            )
                        composerImpl.a0(value9)
                    }
                    val gradientBrush = value9 as q0.q_2
                    composerImpl.p(false)
                    // The background is the theme's b() colour at alpha 0.2. Unlike the gradient,
                    // it is recomputed on every pass.
                    val background = q0.v_2.b((composerImpl.k(T.B_2.a) as T.z_2).b(), 0.2f)
                    val action = firstValue as Function0<*>
                    val value10 = secondValue as X.T0_2
                    g6.c_2.q(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0.0f,
                        f0.b_2.b(1356072981, SubmitButtonContent(action, value10, background, gradientBrush), composerImpl),
                        composerImpl,
                        1572864,
                        63,
                    )
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            10 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    // first must be the view model and second the title string. Both go into the
                    // content lambda, and the bar title itself is the empty string.
                    val viewModel = firstValue as CharacterChatViewModel
                    val title = secondValue as String
                    val content = f0.b_2.b(-744136930, ChatContentLambda(9, viewModel, title), composerImpl)
                    TopBarKt.TopBar(
                        null,
                        true,
                        "",
                        null,
                        0L,
                        null,
                        content,
                        null,
                        composerImpl,
                        1573296,
                        185,
                    )
                } else {
                    composerImpl.K()
                }
                return Unit
            }
            else -> {
                // This branch nests four layouts: an outer box, a column of padding 16, a row of
                // evenly weighted items, and one row per pair. Each has its own U()/node-close
                // pair.
                if ((bits and 0b11 != 0b10 || !composerImpl.x()).let { it }) {
                    val boxPolicy =
                        G.p_2.e(
                            j0.b_2.a,
                            false,
                        )
                    val currentCompositeKeyHash = composerImpl.P
                    val currentCompositionLocalMap = composerImpl.m()
                    val materialized = j0.a_2.d(composerImpl, j0.m_2.a)
                    val constructor = I0.j_2.b
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, boxPolicy, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap, I0.j_2.f)
                    var setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash) {
                        j2.r_2.G(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    setCompositeKeyHash = I0.j_2.d
                    X.d_2.V(composerImpl, materialized, setCompositeKeyHash)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val modifier2 =
                        G.c_2.j(j0.m_2.a)
                            .let { base ->
                                androidx.compose.foundation.layout.a_2.k(base, 16.0f)
                            }
                    val alignment = j0.b_2.w
                    val applier2 = G.w_2.a(G.k_2.g(16.0f), alignment, composerImpl, 0x36)
                    val currentCompositeKeyHash2 = composerImpl.P
                    val currentCompositionLocalMap2 = composerImpl.m()
                    val materialized2 = j0.a_2.d(composerImpl, modifier2)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, applier2, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap2, I0.j_2.f)
                    setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash2) {
                        j2.r_2.G(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    setCompositeKeyHash = I0.j_2.d
                    X.d_2.V(composerImpl, materialized2, setCompositeKeyHash)
                    T.k1_2.b("More", null, 0L, Wc.g_2.Q(20), null, W0.l.g, null, 0L, null, null, Wc.g_2.Q(20), 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 130006)
                    val modifier3 = androidx.compose.foundation.layout.c_2.c(j0.m_2.a, 1.0f)
                    val applier3 = G.n0_2.b(G.k_2.g(8.0f), j0.b_2.o, composerImpl, 6)
                    val currentCompositeKeyHash3 = composerImpl.P
                    val currentCompositionLocalMap3 = composerImpl.m()
                    val materialized3 = j0.a_2.d(composerImpl, modifier3)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, applier3, I0.j_2.g)
                    X.d_2.V(composerImpl, currentCompositionLocalMap3, I0.j_2.f)
                    setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash3) {
                        j2.r_2.G(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    setCompositeKeyHash = I0.j_2.d
                    X.d_2.V(composerImpl, materialized3, setCompositeKeyHash)
                    val rowScope = G.r0_2.a
                    composerImpl.Q(677752277)
                    val items = firstValue as List<*>
                    val iterator = items.iterator()
                    // Each pair's first element goes into the icon block and its second element is
                    // cast to String for the label. An empty list draws the heading and the close
                    // button with an empty row.
                    while (iterator.hasNext()) {
                        val messages = iterator.next() as Pair<*, *>
                        val modifier4 =
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.d(
                                    O4.A_2.s(rowScope.a(j0.m_2.a, 1.0f, true), N.f_2.b(8.0f)),
                                    false,
                                    null,
                                    ItemClickLambda(6),
                                    7,
                                ),
                                0f,
                                12f,
                                1,
                            )
                        val applier4 = G.w_2.a(G.k_2.g(8.0f), alignment, composerImpl, 54)
                        val currentCompositeKeyHash4 = composerImpl.P
                        val currentCompositionLocalMap4 = composerImpl.m()
                        val materialized4 = j0.a_2.d(composerImpl, modifier4)
                        val itemConstructor = I0.j_2.b
                        composerImpl.U()
                        if (composerImpl.O_3) {
                            composerImpl.l(itemConstructor)
                        } else {
                            composerImpl.d0()
                        }
                        X.d_2.V(composerImpl, applier4, I0.j_2.g)
                        X.d_2.V(composerImpl, currentCompositionLocalMap4, I0.j_2.f)
                        var setCompositeKeyHash4 = I0.j_2.j
                        if (composerImpl.O_3 || composerImpl.G() != currentCompositeKeyHash4) {
                            j2.r_2.G(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4, setCompositeKeyHash4)
                        }
                        setCompositeKeyHash4 = I0.j_2.d
                        X.d_2.V(composerImpl, materialized4, setCompositeKeyHash4)
                        val block = RowScopeHelper(messages, 8)
                        g6.c_2.q(null, N.f_2.a, q0.P_2.d(4282661982L), 0L, null, 0.0f, f0.b_2.b(-963008393, block, composerImpl), composerImpl, 1573248, 57)
                        val item2 = messages.second as String
                        val size13 = Wc.g_2.Q(10)
                        val size14 = Wc.g_2.Q(10)
                        T.k1_2.b(item2, null, q0.v_2.b((composerImpl.k(T.B_2.a) as T.z_2).d(), 0.8f), size13, null, null, null, 0L, null, null, size14, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034)
                        // This closes the node for a single item, so each loop iteration stays
                        // balanced.
                        composerImpl.p(true)
                    }
                    android.support.v4.media.c_2.A(composerImpl, false, true, true)
                    // The close button is aligned inside the outer box, not the column, which is
                    // why the box scope is captured before the column opens.
                    val modifier6 = boxScope.a(j0.m_2.a, j0.b_2.c)
                    composerImpl.Q(1584879217)
                    val value11 = secondValue as Function0<*>
                    val x7 = composerImpl.f(value11)
                    var value12 = composerImpl.G()
                    // The close wrapper is re-keyed on second, which must be a Function0.
                    if (x7 || value12 === empty) {
                        value12 = ActionDispatcher(value11, 20)
                        composerImpl.a0(value12)
                    }
                    val onClose = value12 as Function0<*>
                    composerImpl.p(false)
                    T.W_2.a(onClose, modifier6, false, null, ServiceLocator.iconContent, composerImpl, 0x6000, 12)
                    // This final close matches the outer box opened at the top of the branch.
                    composerImpl.p(true)
                } else {
                    composerImpl.K()
                }
                return Unit
            }
        }
    }
}
