package app.ui.main

import D5.L_2
import E5.D_2
import G.i0_2
import G.n0_2
import O4.A_2
import T.B_2
import T.Y_2
import T.k1_2
import T5.A0_2
import T5.F5_2
import T5.J0_2
import T5.Q0_2
import T5.v0_2
import U5.G_2
import U5.z0_2
import X.T0_2
import X.W_2
import X.d0_2
import com.example.ai.model.dto.UserInfo
import chat.ui.w_2
import q0.P_2
import q0.v_2
import s9.z_2

/**
 * Composable content lambdas of several screens, selected by [kind].
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : G9.l {

    /**
     * Builds the kind 3 tag list: second holds the tags, third handles a tag click and first
     * handles a tag removal.
     */
    constructor(
        second: List<String>,
        third: Function1<String, Unit>,
        first: Function1<String, Unit>
    ) : this(first, 3, second, third)

    /**
     * Runs as a composable body: scope is the receiver or slot content (unused by some kinds),
     * composerArg the composer and changedArg the change bit mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rectangleShape = P_2.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier = j0.m_2.a
        // Marker for a stored slot that holds no value yet; each cached callback below is rebuilt
        // when it matches this marker or when one of its inputs changed.
        val empty = X.l.a
        when (kind) {
            0 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                // Skips the body only when the mask says nothing changed (0x11 masked to 16) and
                // the composer allows skipping; otherwise it recomposes fully.
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(406425061)
                    val list = second as List<Any?>
                    // The list and the handler are both inputs of the cached action, so a change
                    // in either rebuilds it. Otherwise it would keep acting on a stale list or
                    // handler.
                    val listChanged = composerImpl.h(list)
                    val onSelect = third as Function1<Any?, Unit>
                    val invalid = listChanged or composerImpl.f(onSelect)
                    var confirmAction = composerImpl.G()
                    // Stores the new action so later recompositions reuse the same instance while
                    // the inputs stay the same.
                    if (invalid || confirmAction === empty) {
                        confirmAction = i_2(list, onSelect)
                        composerImpl.a0(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    // Closes the group opened before the cached lookup; every open group here is
                    // closed before any other composable is emitted.
                    composerImpl.p(false)
                    g6.c_2.k(fullWidth, first as Function0<Unit>, onConfirm, composerImpl, 6)
                }
            }
            1 -> {
                val composer = composerArg as X.q_2
                val aligned = boxScope.a(modifier, j0.b_2.i)
                composer.Q(2100370659)
                val density = first as e1.b_2
                val densityChanged = composer.f(density)
                var positionedCallback = composer.G()
                // Only the density is checked; the size state is captured once and not compared,
                // so a different state object passed later keeps the old callback.
                if (densityChanged || positionedCallback === empty) {
                    val sizeState = third as W_2
                    positionedCallback = C5.m_2(density, sizeState)
                    composer.a0(positionedCallback)
                }
                val onPositioned = positionedCallback as Function1<Any?, Unit>
                composer.p(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.c(aligned, onPositioned)
                // Tab order here is the order shown in the bar; the label and route lookups depend
                // on it.
                val tabs = z_2.j(h5.a_2.Chat, h5.a_2.Discover, h5.a_2.Match, h5.a_2.Chats, h5.a_2.Profile)
                val tabLabel = C5.n_2(0)
                composer.Q(2100386133)
                val selectedTab = second as d0_2
                val tabChanged = composer.f(selectedTab)
                var backCallback = composer.G()
                if (tabChanged || backCallback === empty) {
                    backCallback = C5.o_2(selectedTab, 0)
                    composer.a0(backCallback)
                }
                val onBack = backCallback as Function0<Unit>
                composer.p(false)
                // The route is read from the current tab value on every recomposition, not cached,
                // so the bar follows the selection immediately.
                val route = (selectedTab.value as h5.a_2).b
                composer.Q(2100390873)
                // The back and select callbacks are cached in separate groups, each keyed on the
                // same selected tab state.
                val tabChangedAgain = composer.f(selectedTab)
                var selectCallback = composer.G()
                if (tabChangedAgain || selectCallback === empty) {
                    selectCallback = C5.p_2(selectedTab, 0)
                    composer.a0(selectCallback)
                }
                val onTabSelected = selectCallback as Function1<Any?, Unit>
                composer.p(false)
                vc.l.a(positionedModifier, tabs, tabLabel, onBack, route, onTabSelected, composer, 432)
            }
            2 -> {
                val content = scope as Function2<X.m_2, Int, Unit>
                val composer = composerArg as X.m_2
                var changed = (changedArg as Number).toInt()
                // When the caller gave no stability bits for content (low two bits 0), they are
                // computed here: 4 if content changed, 2 if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as X.q_2).h(content)) 4 else 2
                }
                // 0x13 masked to 18 means content is unchanged and the remaining bits are clean,
                // so the whole box can be skipped.
                if ((changed and 0x13) == 18 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = G.p_2.e(j0.b_2.d, false)
                    val composerImpl = composer as X.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.d(composer, fillMaxSize)
                    val factory = I0.j_2.b
                    // Emit the box layout node
                    composerImpl.U()
                    // A new node is created on first insertion; on recomposition the existing node
                    // is reused instead.
                    if (composerImpl.O_3) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, measurePolicy, I0.j_2.g)
                    X.d_2.V(composer, localMap, I0.j_2.f)
                    val setKeyHash = I0.j_2.j
                    // The key hash is written again only when inserting or when the stored one
                    // differs, which avoids touching the node when nothing moved.
                    if (composerImpl.O_3 || composerImpl.G() != keyHash) {
                        j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    // Only the low stability bits (0xe) are forwarded to content, so it sees its
                    // own changed state and not this lambda's other flags.
                    content.invoke(composer, changed and 0xe)
                    composerImpl.Q(1999201197)
                    // The button is added over the content only while the first text state is
                    // empty; with any character it disappears.
                    if (((first as W_2).value as CharSequence).length == 0) {
                        val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        composerImpl.Q(1999206938)
                        val textState = second as W_2
                        val stateChanged = composerImpl.f(textState)
                        var clickCallback = composerImpl.G()
                        if (stateChanged || clickCallback === empty) {
                            val otherState = third as T0_2
                            // The callback captures both states, but only the text state is
                            // checked for changes, so replacing the other state keeps the old
                            // callback.
                            clickCallback = b_2(6, otherState, textState)
                            composerImpl.a0(clickCallback)
                        }
                        val onClick = clickCallback as Function0<Unit>
                        composerImpl.p(false)
                        y3.a_2.f(fullWidth, onClick, composer, 6)
                    }
                    composerImpl.p(false)
                    // Closes the layout node opened by the emit step above. The earlier call
                    // closes the conditional group; the order must stay inner then outer.
                    composerImpl.p(true)
                }
            }
            3 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    // One chip per tag, in list order. An empty list draws nothing, and duplicate
                    // tags produce chips with equal cached keys but separate slots.
                    for (tag in second as List<String>) {
                        // The same 4 value serves as corner radius, inner spacing, end padding and
                        // icon padding, so changing it resizes the whole chip.
                        val gap = 4f
                        val clipped = A_2.s(modifier, N.f_2.b(gap))
                        val colorSchemeLocal = B_2.a
                        val composerImpl = composer as X.q_2
                        val background = androidx.compose.foundation.a_2.b(
                            clipped,
                            v_2.b((composerImpl.k(colorSchemeLocal) as T.z_2).b(), 0.05f),
                            rectangleShape
                        )
                        composerImpl.Q(1296922557)
                        val onTagClick = third as Function1<Any?, Unit>
                        // Cached per tag: a changed handler or a different tag at this position
                        // rebuilds the click callback.
                        val clickInvalid = composerImpl.f(onTagClick) or composerImpl.f(tag)
                        var clickCallback = composerImpl.G()
                        if (clickInvalid || clickCallback === empty) {
                            // The leading 0 and 1 select the click and remove variants of the same
                            // callback type; both capture the tag.
                            clickCallback = J5.m_2(0, tag, onTagClick)
                            composerImpl.a0(clickCallback)
                        }
                        val onClick = clickCallback as Function0<Unit>
                        composerImpl.p(false)
                        // The chip is 26 high, with 10 of padding at the start and 4 at the end.
                        val chipModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.a_2.d(background, false, null, onClick, 7),
                                26f
                            ),
                            10f, 0.0f, gap, 0.0f, 10
                        )
                        val verticalCenter = j0.b_2.p
                        val rowPolicy = n0_2.b(G.k_2.g(gap), verticalCenter, composerImpl, 54)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = j0.a_2.d(composerImpl, chipModifier)
                        val factory = I0.j_2.b
                        // Emit the row layout node
                        composerImpl.U()
                        if (composerImpl.O_3) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.d0()
                        }
                        X.d_2.V(composerImpl, rowPolicy, I0.j_2.g)
                        X.d_2.V(composerImpl, localMap, I0.j_2.f)
                        val setKeyHash = I0.j_2.j
                        if (composerImpl.O_3 || composerImpl.G() != keyHash) {
                            j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        X.d_2.V(composerImpl, materialized, I0.j_2.d)
                        // Font size and line height are both 12, so the label text fits a single
                        // line inside the 26-high chip.
                        val fontSize = Wc.g_2.Q(12)
                        val lineHeight = Wc.g_2.Q(12)
                        val fontFamily = W0.e_2.a
                        k1_2.b(
                            tag, null, v_2.b((composerImpl.k(colorSchemeLocal) as T.z_2).b(), 0.6f), fontSize,
                            null, null, fontFamily, 0L, null, null, lineHeight, 2, false, 1, 0, null, null,
                            composerImpl, 3072, 3126, 119730
                        )
                        // The remove icon is clipped to a circle, so its ripple and hit area stay
                        // round.
                        val circleClip = A_2.s(modifier, N.f_2.a)
                        composerImpl.Q(-551157988)
                        val onRemove = first as Function1<Any?, Unit>
                        val removeInvalid = composerImpl.f(onRemove) or composerImpl.f(tag)
                        var removeCallback = composerImpl.G()
                        if (removeInvalid || removeCallback === empty) {
                            removeCallback = J5.m_2(1, tag, onRemove)
                            composerImpl.a0(removeCallback)
                        }
                        val onRemoveClick = removeCallback as Function0<Unit>
                        composerImpl.p(false)
                        val iconModifier = androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.d(circleClip, false, null, onRemoveClick, 7),
                                gap
                            ),
                            12f
                        )
                        Y_2.b(
                            A0.c_2.t(), "", iconModifier,
                            v_2.b((composerImpl.k(colorSchemeLocal) as T.z_2).b(), 0.6f), composerImpl, 48, 0
                        )
                        // Closes the row node opened for this chip before the next tag starts its
                        // own.
                        composerImpl.p(true)
                    }
                }
            }
            4 -> {
                val content = scope as Function2<X.m_2, Int, Unit>
                val composer = composerArg as X.m_2
                var changed = (changedArg as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or if ((composer as X.q_2).h(content)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(1378970094)
                    val viewModel = first as z0_2
                    val viewModelChanged = composerImpl.h(viewModel)
                    var viewModelCallback = composerImpl.G()
                    if (viewModelChanged || viewModelCallback === empty) {
                        viewModelCallback = G_2(viewModel, 2)
                        composerImpl.a0(viewModelCallback)
                    }
                    val viewModelAction = viewModelCallback as Function0<Unit>
                    // This helper closes the previous group and opens the next one, then returns
                    // the stored slot. The dialog callback has no inputs, so it is built once and
                    // kept.
                    var stateCallback = com.google.android.gms.internal.ads.c_2.n(composerImpl, false, 1378971917)
                    if (stateCallback === empty) {
                        val dialogState = third as W_2
                        stateCallback = D5.v_2(dialogState, 14)
                        composerImpl.a0(stateCallback)
                    }
                    val stateAction = stateCallback as Function0<Unit>
                    composerImpl.p(false)
                    composerImpl.Q(1378973821)
                    val viewModelChangedAgain = composerImpl.h(viewModel)
                    val selection = second as d0_2
                    // Both selection actions depend on the view model and the selection state; the
                    // trailing 0 or 1 picks which variant is built.
                    val firstInvalid = viewModelChangedAgain or composerImpl.f(selection)
                    var firstSelectionCallback = composerImpl.G()
                    if (firstInvalid || firstSelectionCallback === empty) {
                        firstSelectionCallback = w_2(viewModel, selection, 0)
                        composerImpl.a0(firstSelectionCallback)
                    }
                    val firstSelectionAction = firstSelectionCallback as Function0<Unit>
                    composerImpl.p(false)
                    composerImpl.Q(1378980240)
                    val secondInvalid = composerImpl.h(viewModel) or composerImpl.f(selection)
                    var secondSelectionCallback = composerImpl.G()
                    if (secondInvalid || secondSelectionCallback === empty) {
                        secondSelectionCallback = w_2(viewModel, selection, 1)
                        composerImpl.a0(secondSelectionCallback)
                    }
                    val secondSelectionAction = secondSelectionCallback as Function0<Unit>
                    composerImpl.p(false)
                    // The content stability bits move 15 places left into bits 16–18 (0x70000),
                    // matching the position of content among the callee's parameters; 0x180 marks
                    // the other arguments as stable.
                    A6.b_2.a(
                        null, viewModelAction, stateAction, firstSelectionAction, secondSelectionAction, content,
                        composerImpl, ((changed shl 15) and 0x70000) or 0x180
                    )
                }
            }
            5 -> {
                val padding = scope as i0_2
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                // Stability of the padding is computed only when the caller left those bits unset;
                // the result is used for the skip check.
                val flags = if ((6 and changed) == 0) {
                    changed or if ((composer as X.q_2).f(padding)) 4 else 2
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // Bottom padding from the scaffold is applied to the content; the last
                    // argument, 7, leaves start, top and end at their defaults.
                    val contentModifier = A0.c_2.F(
                        androidx.compose.foundation.layout.a_2.n(fillMaxSize, 0.0f, 0.0f, 0.0f, padding.a(), 7),
                        first as U.m_2
                    )
                    val measurePolicy = G.p_2.e(j0.b_2.a, false)
                    val composerImpl = composer as X.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.d(composer, contentModifier)
                    val factory = I0.j_2.b
                    // Emit the box layout node
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, measurePolicy, I0.j_2.g)
                    X.d_2.V(composer, localMap, I0.j_2.f)
                    val setKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != keyHash) {
                        j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    val uiState = second as d0_2
                    val value = uiState.value as T5.p0_2
                    val viewModel = third as v0_2
                    // The content animates between UI state values; the view model is captured in
                    // the slot content.
                    A_2.b(
                        value, fillMaxSize, null, null, "", null,
                        f0.b_2.b(1750875052, L_2(viewModel, 7), composer), composer, 1597488, 44
                    )
                    // The refresh indicator sits at the top center, drawn over the animated
                    // content.
                    val indicatorModifier = boxScope.a(modifier, j0.b_2.b)
                    U.f_2.a(
                        (uiState.value as T5.p0_2) is T5.n0_2, first as U.m_2, indicatorModifier,
                        0L, 0L, false, composer, 64
                    )
                    composerImpl.p(true)
                }
            }
            6 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(1506613872)
                    val onOpen = second as Function0<Unit>
                    val openChanged = composerImpl.f(onOpen)
                    val onSelect = third as Function1<Any?, Unit>
                    val invalid = openChanged or composerImpl.f(onSelect)
                    var confirmAction = composerImpl.G()
                    if (invalid || confirmAction === empty) {
                        // Like kind 0, but the confirm action wraps the open callback and the
                        // select handler instead of a list.
                        confirmAction = D_2(onOpen, onSelect, 2)
                        composerImpl.a0(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    composerImpl.p(false)
                    g6.c_2.k(fullWidth, first as Function0<Unit>, onConfirm, composerImpl, 6)
                }
            }
            7 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val model = first as A0_2
                    val title = model.a
                    val profileState: T0_2 = third as W_2
                    val userInfo: UserInfo = (profileState.value as F5_2).a
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(-1806387110)
                    val userChanged = composerImpl.f(userInfo)
                    // The subtitle string is cached and rebuilt only when the user info object
                    // changes, so formatting does not run on every recomposition.
                    var subtitle = composerImpl.G()
                    if (userChanged || subtitle === empty) {
                        subtitle = model.a((profileState.value as F5_2).a)
                        composerImpl.a0(subtitle)
                    }
                    val subtitleText = subtitle as String
                    composerImpl.p(false)
                    composerImpl.Q(-1806383733)
                    val viewModel = second as J0_2
                    // The click callback needs the view model, the model and the profile state; a
                    // change in any of them rebuilds it.
                    val invalid = composerImpl.h(viewModel) or composerImpl.f(model) or composerImpl.f(profileState)
                    var clickCallback = composerImpl.G()
                    if (invalid || clickCallback === empty) {
                        clickCallback = B5.c_2(viewModel, 12, model, profileState)
                        composerImpl.a0(clickCallback)
                    }
                    val onClick = clickCallback as Function0<Unit>
                    composerImpl.p(false)
                    A0.c_2.h(null, title, subtitleText, onClick, composerImpl, 0)
                }
            }
            8 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val contentModifier = A0.c_2.F(fillMaxSize, first as U.m_2)
                    val measurePolicy = G.p_2.e(j0.b_2.a, false)
                    val composerImpl = composer as X.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.d(composer, contentModifier)
                    val factory = I0.j_2.b
                    // Emit the box layout node
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, measurePolicy, I0.j_2.g)
                    X.d_2.V(composer, localMap, I0.j_2.f)
                    val setKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != keyHash) {
                        j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    // 0.2 alpha gives a light dimmed backdrop behind the list.
                    val dimmedBackground = androidx.compose.foundation.a_2.b(fillMaxSize, v_2.b(v_2.b, 0.2f), rectangleShape)
                    val contentPadding = G.c_2.d(G.b_2.f(composer).e, composer)
                    val centerHorizontally = j0.b_2.w
                    composerImpl.Q(-783188315)
                    val viewModel = second as J0_2
                    val viewModelChanged = composerImpl.h(viewModel)
                    val screenState: T0_2 = third as W_2
                    val invalid = viewModelChanged or composerImpl.f(screenState)
                    var listContent = composerImpl.G()
                    if (invalid || listContent === empty) {
                        listContent = o5.n_2(4, viewModel, screenState)
                        composerImpl.a0(listContent)
                    }
                    val itemsContent = listContent as Function1<Any?, Unit>
                    composerImpl.p(false)
                    h6.j_2.e(
                        dimmedBackground, null, contentPadding, false, null, centerHorizontally, null, false,
                        itemsContent, composer, 196614, 218
                    )
                    val indicatorModifier = boxScope.a(modifier, j0.b_2.b)
                    U.f_2.a(
                        (screenState.value as F5_2).e, first as U.m_2, indicatorModifier,
                        0L, 0L, false, composer, 64
                    )
                    composerImpl.p(true)
                }
            }
            9 -> {
                val padding = scope as i0_2
                val composer = composerArg as X.m_2
                var changed = (changedArg as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or if ((composer as X.q_2).f(padding)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    // Padding is adjusted with four fixed insets; only the padding stability bits
                    // (0xe) are forwarded, merged with constant stable flags.
                    val adjustedPadding = Fc.c_2.l(
                        padding, s5.h_2(1), s5.h_2(2), s5.h_2(3), s5.h_2(4), composer,
                        (changed and 0xe) or 0x36d80, 1
                    )
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(280595432)
                    val firstState = first as W_2
                    val firstChanged = composerImpl.f(firstState)
                    val secondState = second as W_2
                    val secondChanged = firstChanged or composerImpl.f(secondState)
                    val thirdState = third as W_2
                    // Any of the three states changing rebuilds the item builder, since the list
                    // reads all three.
                    val invalid = secondChanged or composerImpl.f(thirdState)
                    var listContent = composerImpl.G()
                    if (invalid || listContent === empty) {
                        listContent = E5.t(firstState, secondState, thirdState, 1)
                        composerImpl.a0(listContent)
                    }
                    val itemsContent = listContent as Function1<Any?, Unit>
                    composerImpl.p(false)
                    h6.j_2.e(null, null, adjustedPadding, false, null, null, null, false, itemsContent, composerImpl, 0, 251)
                }
            }
            else -> {
                val padding = scope as i0_2
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                val flags = if ((6 and changed) == 0) {
                    changed or if ((composer as X.q_2).f(padding)) 4 else 2
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val items = first as d0_2
                    // Switches between the empty and filled layouts only when emptiness flips, not
                    // when the items themselves change.
                    val isEmpty: Boolean = (items.value as List<*>).isEmpty()
                    val transitionSpec = s5.h_2(18)
                    val viewModel = third as Q0_2
                    val pagerState = second as K.e_2
                    // The pager state, items, padding and view model are captured in the slot
                    // content shown for the filled case.
                    A_2.b(
                        isEmpty, fillMaxSize, transitionSpec, null, "", null,
                        f0.b_2.b(1103403824, a6.b_2(pagerState, items, padding, viewModel), composer),
                        composer, 1597872, 40
                    )
                }
            }
        }
        // Composable bodies return nothing useful; Unit satisfies the untyped interface.
        return Unit
    }
}
