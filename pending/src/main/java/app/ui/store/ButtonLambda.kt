package app.ui.store

import androidx.compose.foundation.layout.PaddingValues
import G.j0_2
import G.n0_2
import androidx.compose.foundation.layout.RowScope
import I5.A_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import R0.G_2
import T.k1_2
import T5.C6_2
import T5.E6_2
import T5.L6
import T5.x3_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState
import com.example.ai.model.dto.chats.GiftModel
import com.example.ai.model.dto.main.MModule
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import d6.J_2
import q0.P_2
import q0.V_2
import kotlin.text.startsWith
import androidx.compose.ui.graphics.Color

/**
 * Holds the arguments for one of several composable bodies; branch picks which body invoke runs,
 * and each constructor fixes which argument lands in which slot.
 */
class ButtonLambda private constructor(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : kotlin.jvm.functions.Function3 {

    /**
     * Generic form; the only way to get branch 4 or the default branch, since no typed constructor
     * sets those.
     */
    constructor(branch: Int, first: MutableState, second: MutableState, third: Any?, fourth: Any?) : this(
        branch,
        first as Any?,
        second as Any?,
        third,
        fourth
    )

    /**
     * Branch 0. The slots are not in argument order: appleNotify goes to second and call to third,
     * which is how branch 0 reads them back.
     */
    constructor(it: MutableState, call: x3_2, onPurchaseDone: Function0<Unit>, appleNotify: MutableState) : this(
        branch = 0,
        first = it as Any?,
        second = appleNotify as Any?,
        third = call,
        fourth = onPurchaseDone
    )

    /**
     * Branch 1. onMessageClick is stored first and refreshState second, the reverse of the
     * argument order.
     */
    constructor(refreshState: androidx.compose.material.pullrefresh.PullRefreshState, onMessageClick: MutableState, state: MutableState, onDoneClick: L6) : this(
        branch = 1,
        first = onMessageClick,
        second = refreshState,
        third = state,
        fourth = onDoneClick
    )

    constructor(it: MModule, reloadQuestions: Function1<Int, Unit>, selectResp: Function1<String, Unit>, answerType: r5.j_2) : this(
        branch = 2,
        first = it,
        second = reloadQuestions,
        third = selectResp,
        fourth = answerType
    )

    /**
     * Branch 3. onPurchaseDone is stored in fourth, restore in second and onDoneClick in third;
     * branch 3 reads them from exactly those slots.
     */
    constructor(imageUrl: String?, onPurchaseDone: Function0<Unit>, restore: Function0<Unit>, onDoneClick: Function0<*>) : this(
        branch = 3,
        first = imageUrl,
        second = restore,
        third = onDoneClick,
        fourth = onPurchaseDone
    )

    /**
     * Branch 5. height goes to third and onTipsDone to fourth, the reverse of the argument order.
     */
    constructor(message: State, textMeasurer: G_2, onTipsDone: Function0<Unit>, height: Function0<*>) : this(
        branch = 5,
        first = message,
        second = textMeasurer,
        third = height,
        fourth = onTipsDone
    )

    /**
     * Composable body with the usual (scope, composer, changed flags) shape; every branch returns
     * Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier = androidx.compose.ui.Modifier.Companion
        // Sentinel the composer returns for an empty remembered slot; each cache check below
        // compares against it by identity.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (branch) {
            0 -> {
                val padding = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                // When the low scope bits are 0, the caller did not say whether the scope changed,
                // so it is compared here: 4 means changed, 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (q.changed(padding)) 4 else 2
                }
                // Skip only if nothing changed (18 = unchanged scope plus the skip bit) and the
                // composer allows skipping; otherwise the grid is emitted in full.
                if ((changed and 0x13) == 18 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val cells = I.a_2(6)
                    val verticalSpacing = G.k_2.g(12f)
                    val horizontalSpacing = G.k_2.g(8f)
                    val gridPadding = Fc.c_2.l(
                        padding, H5.n_2(6), H5.n_2(8), H5.n_2(9), H5.n_2(10), composer,
                        0x36d80 or (changed and 0xe), 1
                    )
                    // Remember group: the grid content lambda is rebuilt only when firstState,
                    // call or onPurchaseDone differs from the last composition. The second state
                    // is captured but not used as a key.
                    q.startReplaceGroup(385745612)
                    val firstState = first as MutableState
                    val firstChanged = q.changed(firstState)
                    val call = third as x3_2
                    val callChanged = firstChanged or q.changed(call)
                    val onPurchaseDone = fourth as Function0<*>
                    val anyChanged = callChanged or q.changed(onPurchaseDone)
                    var content = q.rememberedValue()
                    if (anyChanged || content === empty) {
                        content = A_2(0, firstState, second as MutableState, call, onPurchaseDone)
                        q.updateRememberedValue(content)
                    }
                    val gridContent = content as Function1<*, *>
                    // Closes the remember group opened above; opens and closes must pair or the
                    // slot table gets out of step.
                    q.endReplaceGroup()
                    Fc.c_2.d(
                        cells, null, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false,
                        gridContent, q, 1769472, 406
                    )
                }
                return Unit
            }

            1 -> {
                scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                // Branch 1 has no scope to check, so skipping depends only on the changed bit and
                // the skip bit (16).
                if ((changed and 0x11) == 16 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val refreshModifier = fillMaxSize.pullRefresh(second as androidx.compose.material.pullrefresh.PullRefreshState)
                    val measurePolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val compositeKeyHash = q.compoundKeyHash
                    val localMap = q.currentCompositionLocalMap
                    val materialized = j0.a_2.d(composer, refreshModifier)
                    val nodeFactory = I0.j_2.b
                    // Starts a layout node. While inserting, a new node is made from the factory;
                    // otherwise the existing node is reused. The setters after this then update
                    // it.
                    q.startReusableNode()
                    if (q.inserting) {
                        q.createNode(nodeFactory)
                    } else {
                        q.useNode()
                    }
                    X.d_2.V(composer, measurePolicy, I0.j_2.g)
                    X.d_2.V(composer, localMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    // The composite key hash is written only on insert or when it differs from the
                    // stored value, so recomposition does not write it again.
                    if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                        j2.r_2.G(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    val contentPadding = G.c_2.d(G.b_2.f(composer).e, composer)
                    val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    q.startReplaceGroup(910838677)
                    val onMessageClick = first as MutableState
                    val clickChanged = q.changed(onMessageClick)
                    val state = third as MutableState
                    val stateChanged = clickChanged or q.changed(state)
                    val onDoneClick = fourth as L6
                    // The onDoneClick key uses q.h rather than q.f, a different comparison from
                    // the other two keys.
                    val anyChanged = stateChanged or q.changedInstance(onDoneClick)
                    var content = q.rememberedValue()
                    if (anyChanged || content === empty) {
                        content = E5.z_2(onMessageClick, state, onDoneClick)
                        q.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    q.endReplaceGroup()
                    h6.j_2.e(
                        fillMaxSize, null, contentPadding, false, null, horizontalAlignment, null, false, listContent,
                        composer, 196614, 218
                    )
                    val indicatorModifier = boxScope.a(modifier, androidx.compose.ui.Alignment.Companion.TopCenter)
                    // The refresh indicator is shown while the state value is a C6_2. It uses the
                    // same refresh state as the container modifier, so both stay in sync.
                    U.f_2.a(
                        (state.value as E6_2) is C6_2, second as androidx.compose.material.pullrefresh.PullRefreshState, indicatorModifier, 0L, 0L, false,
                        composer, 64
                    )
                    // Closes the box node opened by q.U above.
                    q.endNode()
                }
                return Unit
            }

            2 -> {
                scope as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                if ((changed and 0x11) == 16 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.animation.b_2.a(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    )
                    // Horizontal padding of 16 with zero vertical padding.
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                    val spacing = G.k_2.g(8f)
                    q.startReplaceGroup(-306355321)
                    val module = first as MModule
                    val moduleChanged = q.changedInstance(module)
                    val reloadQuestions = second as Function1<*, *>
                    val reloadChanged = moduleChanged or q.changed(reloadQuestions)
                    val selectResp = third as Function1<*, *>
                    val selectChanged = reloadChanged or q.changed(selectResp)
                    val answerType = fourth as r5.j_2
                    val anyChanged = selectChanged or q.changed(answerType)
                    var content = q.rememberedValue()
                    // The row content is rebuilt when the module, either callback or the answer
                    // type changes.
                    if (anyChanged || content === empty) {
                        content = A_2(module, reloadQuestions, selectResp, answerType, 2)
                        q.updateRememberedValue(content)
                    }
                    val rowContent = content as Function1<*, *>
                    q.endReplaceGroup()
                    h6.j_2.f(
                        rowModifier, null, contentPadding, false, spacing, null, null, false, rowContent, q,
                        24960, 234
                    )
                }
                return Unit
            }

            3 -> {
                // Branch 3 does not read its changed flags, so it never skips and always
                // recomposes.
                scope as z.t
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                val imageRequest = A0.c_2.H(first as String?, null, Q5.d_2(23), composer, 2)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val q = composer as androidx.compose.runtime.Composer
                val colorScheme = q.consume(T.B_2.a) as androidx.compose.material.Colors
                val background = androidx.compose.foundation.a_2.b(fillMaxSize, background.value.toLong(colorScheme), P_2.a)
                // Swallows touches so they do not reach the content below
                val blockTouches = background.pointerInput(Unit, h5.b_2(2, null)) (h5.b_2(2, null) as suspend PointerInputScope.() -> Unit)
                val topStart = androidx.compose.ui.Alignment.Companion.TopStart
                val measurePolicy = G.p_2.e(topStart, false)
                val compositeKeyHash = q.compoundKeyHash
                val localMap = q.currentCompositionLocalMap
                val materialized = j0.a_2.d(composer, blockTouches)
                // The node factory and setters are looked up once and shared by all nested nodes
                // in this branch.
                val nodeFactory = I0.j_2.b
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                val setMeasurePolicy = I0.j_2.g
                X.d_2.V(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = I0.j_2.f
                X.d_2.V(composer, localMap, setLocalMap)
                val setCompositeKeyHash = I0.j_2.j
                if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                    j2.r_2.G(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                X.d_2.V(composer, materialized, setModifier)
                f4.s_2.a(
                    imageRequest, null, fillMaxSize.drawWithContent(Q5.d_2(24)), null,
                    androidx.compose.ui.layout.ContentScale.Companion.Crop, null, composer, 1572912, 1976
                )
                // The column is aligned inside the outer box through the box scope.
                val columnModifier = boxScope.a(fillMaxSize, androidx.compose.ui.Alignment.Companion.Center)
                val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                val columnPolicy = G.w_2.a(G.k_2.g, centerHorizontally, composer, 54)
                val columnKeyHash = q.compoundKeyHash
                val columnLocalMap = q.currentCompositionLocalMap
                val columnMaterialized = j0.a_2.d(composer, columnModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                X.d_2.V(composer, columnPolicy, setMeasurePolicy)
                X.d_2.V(composer, columnLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != columnKeyHash) {
                    j2.r_2.G(columnKeyHash, q, columnKeyHash, setCompositeKeyHash)
                }
                X.d_2.V(composer, columnMaterialized, setModifier)
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val horizontalPadding = 16f
                val headerModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, 0.0f, 2)
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                Wc.g_2.l(e6.n_2.A(composer, 2131231123), null, headerModifier, null, fit, 0.0f, null, composer, 25008, 104)
                val buttonsModifier = androidx.compose.foundation.layout.a_2.o(modifier, 2f)
                val buttonsPolicy = G.w_2.a(G.k_2.g(24f), centerHorizontally, composer, 54)
                val buttonsKeyHash = q.compoundKeyHash
                val buttonsLocalMap = q.currentCompositionLocalMap
                val buttonsMaterialized = j0.a_2.d(composer, buttonsModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                X.d_2.V(composer, buttonsPolicy, setMeasurePolicy)
                X.d_2.V(composer, buttonsLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != buttonsKeyHash) {
                    j2.r_2.G(buttonsKeyHash, q, buttonsKeyHash, setCompositeKeyHash)
                }
                X.d_2.V(composer, buttonsMaterialized, setModifier)
                // The gradient is drawn after the clip, so it follows the clipped shape.
                val premiumClipped = O4.A_2.s(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), N.f_2.a())
                val premiumColor1 = P_2.d(4292387190L)
                val premiumStop1 = Color(premiumColor1.toULong())
                val premiumColor2 = P_2.d(4292585854L)
                val premiumStop2 = Color(premiumColor2.toULong())
                val premiumColor3 = P_2.d(4294958776L)
                val premiumStop3 = Color(premiumColor3.toULong())
                val premiumColor4 = P_2.d(4292785281L)
                val premiumStop4 = Color(premiumColor4.toULong())
                val premiumColor5 = P_2.d(4294102169L)
                val premiumBackground = androidx.compose.foundation.a_2.a(
                    premiumClipped,
                    J_2.Q(s9.z_2.j(premiumStop1, premiumStop2, premiumStop3, premiumStop4, Color(premiumColor5.toULong()))),
                    null, 0.0f, 6
                )
                q.startReplaceGroup(1812041400)
                val onPurchaseDone = fourth as Function0<*>
                val purchaseChanged = q.changed(onPurchaseDone)
                var purchaseClick = q.rememberedValue()
                // The purchase click wrapper is remembered and keyed only on onPurchaseDone.
                if (purchaseChanged || purchaseClick === empty) {
                    purchaseClick = b5.p_2(onPurchaseDone, 3)
                    q.updateRememberedValue(purchaseClick)
                }
                val onPremiumClick = purchaseClick as Function0<*>
                q.endReplaceGroup()
                // Clickable comes before the padding, so the padding area also reacts to taps.
                val premiumClickable = androidx.compose.foundation.a_2.d(premiumBackground, false, null, onPremiumClick, 7)
                val buttonPadding = 12f
                val premiumPadded = androidx.compose.foundation.layout.a_2.l(premiumClickable, buttonPadding, buttonPadding)
                val itemSpacing = 8f
                // Adds end padding equal to the item spacing; the mask 11 leaves the other three
                // sides at their default.
                val premiumModifier = androidx.compose.foundation.layout.a_2.n(premiumPadded, 0.0f, 0.0f, itemSpacing, 0.0f, 11)
                val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                val premiumPolicy = n0_2.b(G.k_2.h(itemSpacing, centerHorizontally), centerVertically, composer, 54)
                val premiumKeyHash = q.compoundKeyHash
                val premiumLocalMap = q.currentCompositionLocalMap
                val premiumMaterialized = j0.a_2.d(composer, premiumModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                X.d_2.V(composer, premiumPolicy, setMeasurePolicy)
                X.d_2.V(composer, premiumLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != premiumKeyHash) {
                    j2.r_2.G(premiumKeyHash, q, premiumKeyHash, setCompositeKeyHash)
                }
                X.d_2.V(composer, premiumMaterialized, setModifier)
                val iconSize = 28f
                val premiumIconModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.i(modifier, iconSize), 3f
                )
                Wc.g_2.l(e6.n_2.A(composer, 2131230986), null, premiumIconModifier, null, null, 0.0f, null, composer, 432, 120)
                val premiumTextColor = P_2.d(4281018408L)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val premiumFontSize = Wc.g_2.Q(14)
                val premiumLineHeight = Wc.g_2.Q(14)
                k1_2.b(
                    "Premium Unlimited", modifier, premiumTextColor, premiumFontSize, null, fontWeight, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, premiumLineHeight, 0, false, 0, 0, null, null, composer, 200118, 6, 129488
                )
                // Closes the premium row.
                q.endNode()
                val unlockClipped = O4.A_2.s(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), N.f_2.a())
                val unlockColor1 = P_2.d(4287973357L)
                val unlockStop1 = Color(unlockColor1.toULong())
                val unlockColor2 = P_2.d(4285739499L)
                val unlockBackground = android.support.v4.media.c_2.m(
                    arrayOf(unlockStop1, Color(unlockColor2.toULong())), unlockClipped, null, 0.0f, 6
                )
                q.startReplaceGroup(1812098297)
                val restore = second as Function0<*>
                val restoreChanged = q.changed(restore)
                var restoreClick = q.rememberedValue()
                // The restore click wrapper is remembered and keyed only on restore.
                if (restoreChanged || restoreClick === empty) {
                    restoreClick = b5.p_2(restore, 4)
                    q.updateRememberedValue(restoreClick)
                }
                val onUnlockClick = restoreClick as Function0<*>
                q.endReplaceGroup()
                val unlockModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.d(unlockBackground, false, null, onUnlockClick, 7),
                        buttonPadding, buttonPadding
                    ),
                    0.0f, 0.0f, itemSpacing, 0.0f, 11
                )
                val unlockPolicy = n0_2.b(G.k_2.g(itemSpacing), centerVertically, composer, 54)
                val unlockKeyHash = q.compoundKeyHash
                val unlockLocalMap = q.currentCompositionLocalMap
                val unlockMaterialized = j0.a_2.d(composer, unlockModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                X.d_2.V(composer, unlockPolicy, setMeasurePolicy)
                X.d_2.V(composer, unlockLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != unlockKeyHash) {
                    j2.r_2.G(unlockKeyHash, q, unlockKeyHash, setCompositeKeyHash)
                }
                X.d_2.V(composer, unlockMaterialized, setModifier)
                val unlockIconModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
                Wc.g_2.l(e6.n_2.A(composer, 2131230828), null, unlockIconModifier, null, null, 0.0f, null, composer, 432, 120)
                // third is called on every recomposition to get the count; nothing caches the
                // result.
                k1_2.b(
                    "${(third as Function0<*>).invoke()} Unlock", modifier, Color.White.value.toLong(), Wc.g_2.Q(14), null,
                    fontWeight, null, 0L, null, null, Wc.g_2.Q(14), 0, false, 0, 0, null, null, composer,
                    200112, 6, 130000
                )
                // Closes the unlock row, the buttons column and the inner column, in that order,
                // leaving only the outer box open.
                android.support.v4.media.c_2.A(q, true, true, true)
                // The badge sits at the box's top start, inset by the same 16 used for the header.
                val badgeModifier = G.c_2.k(
                    androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, topStart), horizontalPadding)
                )
                val badgeFontSize = Wc.g_2.Q(14)
                val badgeVerticalPadding = 6f
                a.a_2.m(
                    badgeModifier, badgeFontSize, fontWeight,
                    j0_2(horizontalPadding, badgeVerticalPadding, horizontalPadding, badgeVerticalPadding),
                    composer, 3504, 0
                )
                // Closes the outer box; branch 3 opens five nested nodes and every one has to be
                // closed before returning.
                q.endNode()
                return Unit
            }

            4 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                if ((6 and changed) == 0) {
                    changed = changed or if (q.changed(rowScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    q.startReplaceGroup(-1805877367)
                    // The scope key is read from the flag bits (4 = changed) rather than compared
                    // again. The two state objects are not part of the key.
                    val inputChanged = q.changed(third as j5.a_2) or ((changed and 0xe) == 4) or q.changed(fourth as SoftwareKeyboardController)
                    var onSend = q.rememberedValue()
                    if (inputChanged || onSend === empty) {
                        val callback = B5.l(first as MutableState, third as j5.a_2, rowScope, second as MutableState, fourth as SoftwareKeyboardController, 3)
                        q.updateRememberedValue(callback)
                        onSend = callback
                    }
                    val onClick = onSend as Function0<*>
                    q.endReplaceGroup()
                    // The button body is a restartable composable lambda with its own key, so it
                    // recomposes on its own, apart from this block.
                    T.W_2.a(
                        onClick, null, false, null, f0.b_2.b(262188426, C5.k_2(first as MutableState, 5), q), q,
                        24576, 14
                    )
                }
                return Unit
            }

            5 -> {
                scope as z.t
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                // Full width, with 16 of horizontal padding only.
                val boxModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f, 0.0f, 2
                )
                val topCenter = androidx.compose.ui.Alignment.Companion.Center
                val measurePolicy = G.p_2.e(topCenter, false)
                val q = composer as androidx.compose.runtime.Composer
                val compositeKeyHash = q.compoundKeyHash
                val localMap = q.currentCompositionLocalMap
                val materialized = j0.a_2.d(composer, boxModifier)
                val nodeFactory = I0.j_2.b
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                val setMeasurePolicy = I0.j_2.g
                X.d_2.V(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = I0.j_2.f
                X.d_2.V(composer, localMap, setLocalMap)
                val setCompositeKeyHash = I0.j_2.j
                if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                    j2.r_2.G(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                X.d_2.V(composer, materialized, setModifier)
                val canvasModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 12f
                )
                q.startReplaceGroup(1881002887)
                val message = first as State
                val messageChanged = q.changed(message)
                val textMeasurer = second as G_2
                val measurerChanged = messageChanged or q.changed(textMeasurer)
                val onTipsDone = fourth as Function0<*>
                val anyChanged = measurerChanged or q.changed(onTipsDone)
                var draw = q.rememberedValue()
                // The canvas draw lambda is rebuilt when the message, the text measurer or
                // onTipsDone changes.
                if (anyChanged || draw === empty) {
                    draw = E5.z_2(message, 9, textMeasurer, onTipsDone)
                    q.updateRememberedValue(draw)
                }
                val onDraw = draw as Function1<*, *>
                q.endReplaceGroup()
                O4.A_2.e(canvasModifier, onDraw, composer, 6)
                val columnModifier = boxScope.a(modifier, androidx.compose.ui.Alignment.Companion.CenterEnd)
                val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                val columnPolicy = G.w_2.a(G.k_2.b, centerHorizontally, composer, 48)
                val columnKeyHash = q.compoundKeyHash
                val columnLocalMap = q.currentCompositionLocalMap
                val columnMaterialized = j0.a_2.d(composer, columnModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                X.d_2.V(composer, columnPolicy, setMeasurePolicy)
                X.d_2.V(composer, columnLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != columnKeyHash) {
                    j2.r_2.G(columnKeyHash, q, columnKeyHash, setCompositeKeyHash)
                }
                X.d_2.V(composer, columnMaterialized, setModifier)
                val iconPolicy = G.p_2.e(topCenter, false)
                val iconKeyHash = q.compoundKeyHash
                val iconLocalMap = q.currentCompositionLocalMap
                val iconMaterialized = j0.a_2.d(composer, modifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                X.d_2.V(composer, iconPolicy, setMeasurePolicy)
                X.d_2.V(composer, iconLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != iconKeyHash) {
                    j2.r_2.G(iconKeyHash, q, iconKeyHash, setCompositeKeyHash)
                }
                X.d_2.V(composer, iconMaterialized, setModifier)
                val iconModifier = androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.c_2.d(modifier, 24f), 2.0f
                )
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                Wc.g_2.l(e6.n_2.A(composer, 2131231036), null, iconModifier, null, fit, 0.0f, null, composer, 25008, 104)
                // height is called on each recomposition; a null result is passed straight to the
                // text.
                val heightText = (third as Function0<*>).invoke() as String?
                val white = Color.White.value.toLong()
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Black
                val baseStyle = androidx.compose.ui.text.TextStyle.Default
                val shadow = V_2(0L, 2.0f, 3)
                k1_2.b(
                    heightText, null, white, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    copy-p1EtxEg$default reduced to (style, color, fontSize, ?, ?, letterSpacing, textDecoration, shadow, lineHeight, ?, ?, mask): mask 16646012: baseStyle.copy(color = Color(Color.Gray.value.toLong().toULong()), fontSize = 0L, letterSpacing = 0L, lineHeight = 0L),
                    composer, 196992, 0, 65498
                )
                // Closes the icon box; the caption below belongs to the column.
                q.endNode()
                k1_2.b(
                    "Heart Rate", null, white, Wc.g_2.Q(12), null, null, null, 0L, null, null, Wc.g_2.Q(12), 0,
                    false, 0, 0, null,
                    copy-p1EtxEg$default reduced to (style, color, fontSize, ?, ?, letterSpacing, textDecoration, shadow, lineHeight, ?, ?, mask): mask 16646012: baseStyle.copy(color = Color(0L.toULong()), fontSize = 0L, letterSpacing = 0L, lineHeight = 0L),
                    composer, 3462, 6, 64498
                )
                // These two calls close the column and then the outer box.
                q.endNode()
                q.endNode()
                return Unit
            }

            else -> {
                val swipeScope = scope as androidx.compose.foundation.layout.BoxScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                // Same scope-stability check as branch 0, written as a single expression.
                val flags = if ((changed and 6) == 0) changed or (if (q.changed(swipeScope)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val chat = third as IChat
                    val image = chat.image
                    val name = chat.name
                    val top = chat.isTop
                    val lastMessage: State = first as MutableState
                    val message = lastMessage.value as IMessage?
                    q.startReplaceGroup(-2004082300)
                    val messageChanged = q.changed(message)
                    var preview = q.rememberedValue()
                    if (messageChanged || preview === empty) {
                        // Short preview of the last message, depending on its type
                        var text = ""
                        val textType = (lastMessage.value as IMessage?)?.msgType
                        if (textType != null && textType.startsWith("text", false)) {
                            val content = (lastMessage.value as IMessage?)?.content
                            if (content != null) {
                                text = content
                            }
                        } else {
                            val imageType = (lastMessage.value as IMessage?)?.msgType
                            if (imageType != null && imageType.startsWith("image", false)) {
                                text = "[image]"
                            } else if ((lastMessage.value as IMessage?)?.msgType == "callEnd") {
                                var duration = ""
                                // Content that is not a number leaves the duration empty, giving
                                // "[Call] " with a trailing space.
                                val callLength = (lastMessage.value as IMessage?)?.content?.toLongOrNull()
                                if (callLength != null) {
                                    duration = vc.l.r(callLength)
                                }
                                text = "[Call] $duration"
                            } else if ((lastMessage.value as IMessage?)?.msgType == "gifts") {
                                // A parse failure or a bad payload is caught and gives a null
                                // gift. The concatenation then writes "null" for the name and the
                                // count.
                                val gift = runCatching {
                                    S4.d_2.a().fromJson(
                                        (lastMessage.value as IMessage?)?.content,
                                        GiftModel::class.java
                                    ) as GiftModel?
                                }.getOrNull()
                                text = "[Gifts] " + gift?.giftName + " x" + gift?.count
                            }
                        }
                        preview = text
                        q.updateRememberedValue(preview)
                    }
                    val previewText = preview as String
                    q.endReplaceGroup()
                    // The unread count is read outside any remember group, so it follows the state
                    // on every recomposition.
                    val unreadCount = ((second as MutableState).value as Number).toInt()
                    q.startReplaceGroup(-2004032601)
                    val chatChanged = q.changed(chat)
                    var click = q.rememberedValue()
                    // The click handler is rebuilt only when the chat object changes.
                    if (chatChanged || click === empty) {
                        click = H5.s_2(chat, 15)
                        q.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<*>
                    q.endReplaceGroup()
                    g6.c_2.l(null, image, name, fourth as String?, previewText, unreadCount, top, onClick, q, 0)
                }
                return Unit
            }
        }
    }
}
