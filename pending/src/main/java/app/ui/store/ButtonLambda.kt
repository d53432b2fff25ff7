/*
 * Builds six different pieces of Jetpack Compose UI from one three-argument function class, where
 * the integer branch picks which content invoke emits. Each public constructor fixes the branch
 * and stores its arguments in the four untyped slots. The slot order can differ from the parameter
 * order, and invoke casts each slot back to the type that constructor stored. Compose calls invoke
 * with a scope, the Composer and the changed flags. Branches 0, 1, 2 and 4 can skip when the flags
 * allow it, while branches 3 and 5 always emit. Every branch remembers its callbacks or content
 * lambdas, keyed on the slots they capture, and opens and closes layout nodes in matched pairs.
 */
package app.ui.store

import androidx.compose.foundation.layout.PaddingValues
import app.compat.PaddingValuesShim
import app.compat.RowMeasurePolicyShim
import androidx.compose.foundation.layout.RowScope
import I5.A_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import R0.G_2
import app.compat.MaterialTextShim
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
import app.compat.GraphicsStaticsShim
import q0.V_2
import kotlin.text.startsWith
import androidx.compose.ui.graphics.Color

/**
 * Holds the branch selector and four untyped payload slots, and implements Function3 so it can be
 * passed directly as a composable content lambda. The private primary constructor gives no type
 * checking, so a slot holding the wrong type fails only when invoke casts it. Add a new layout by
 * adding a typed constructor and a matching when arm that reads the same slots.
 */
class ButtonLambda private constructor(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : kotlin.jvm.functions.Function3 {

    /**
     * Generic form; the only way to get branch 4, since no typed constructor sets it. The default
     * branch (a chat row of the Chats tab) is ButtonLambdaChatRow.
     */
    constructor(branch: Int, first: MutableState<*>, second: MutableState<*>, third: Any?, fourth: Any?) : this(
        branch,
        first as Any?,
        second as Any?,
        third,
        fourth
    )

    /**
     * Branch 0 keeps the arguments in a different order from the parameters: appleNotify goes to
     * second, call to third and onPurchaseDone to fourth. invoke reads them back from exactly
     * these slots, so the two must change together.
     */
    constructor(it: MutableState<*>, call: x3_2, onPurchaseDone: Function0<Unit>, appleNotify: MutableState<*>) : this(
        branch = 0,
        first = it as Any?,
        second = appleNotify as Any?,
        third = call,
        fourth = onPurchaseDone
    )

    /**
     * Branch 1 swaps the first two arguments: onMessageClick is stored in first and refreshState
     * in second. invoke uses second both for the pullRefresh modifier and for the indicator.
     */
    constructor(refreshState: androidx.compose.material.pullrefresh.PullRefreshState, onMessageClick: MutableState<*>, state: MutableState<*>, onDoneClick: L6) : this(
        branch = 1,
        first = onMessageClick,
        second = refreshState,
        third = state,
        fourth = onDoneClick
    )

    /**
     * Branch 2 keeps the parameter order, and invoke passes the slots unchanged into the
     * remembered grid item content.
     */
    constructor(it: MModule, reloadQuestions: Function1<Int, Unit>, selectResp: Function1<String, Unit>, answerType: r5.j_2) : this(
        branch = 2,
        first = it,
        second = reloadQuestions,
        third = selectResp,
        fourth = answerType
    )

    /**
     * Branch 3 stores onPurchaseDone in fourth, restore in second and onDoneClick in third. invoke
     * wires fourth to the Premium button and second to the Unlock button, and calls third for the
     * text of the Unlock label.
     */
    constructor(imageUrl: String?, onPurchaseDone: Function0<Unit>, restore: Function0<Unit>, onDoneClick: Function0<*>) : this(
        branch = 3,
        first = imageUrl,
        second = restore,
        third = onDoneClick,
        fourth = onPurchaseDone
    )

    /**
     * Branch 5 stores height in third and onTipsDone in fourth. invoke calls third to get the
     * heading text and captures fourth inside the remembered draw lambda.
     */
    constructor(message: State<*>, textMeasurer: G_2, onTipsDone: Function0<Unit>, height: Function0<*>) : this(
        branch = 5,
        first = message,
        second = textMeasurer,
        third = height,
        fourth = onTipsDone
    )

    /**
     * Dispatches on branch. Each arm casts scope to the receiver type of its layout and casts
     * changedArg to Number, so a caller passing a different scope type or a non-number flag gets a
     * ClassCastException. Every handled branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These values are shared by all arms. boxScope gives the align modifiers for children of
        // a Box, and empty is the sentinel that rememberedValue returns when nothing has been
        // stored in the slot yet.
        val boxScope = app.compat.BoxScopeShim.INSTANCE
        val modifier = androidx.compose.ui.Modifier.Companion
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (branch) {
            0 -> {
                val padding = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                // When the caller has not said whether the padding changed (both bits of mask 6
                // are clear), the composer compares it itself. It ORs in 4 for a changed value and
                // 2 for an unchanged one. For example, changed = 0 with the same padding as last
                // time gives changed = 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (q.changed(padding)) 4 else 2
                }
                // Skips only when the masked bits equal exactly 18, which means the padding is
                // reported unchanged, bit 16 is set and the force bit 1 is clear. In the example
                // above, 2 alone masks to 2, which is not 18, so the body still runs.
                if ((changed and 0x13) == 18 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val cells = I.a_2(6)
                    // The grid gets 12 of vertical spacing between rows and 8 of horizontal
                    // spacing between columns.
                    val verticalSpacing = app.compat.ArrangementShim.spacedBy(12f)
                    val horizontalSpacing = app.compat.ArrangementShim.spacedBy(8f)
                    // Combines the incoming padding with four more values into the grid padding.
                    // changed and 0xe forwards only the three flag bits that describe the padding.
                    val gridPadding = app.compat.BorderLazyGridShim.l(
                        padding, H5.n_2(6), H5.n_2(8), H5.n_2(9), H5.n_2(10), composer,
                        0x36d80 or (changed and 0xe), 1
                    )
                    // The replace group gives the remember slot a fixed position, so the cached
                    // lambda is found again on the next composition.
                    q.startReplaceGroup(385745612)
                    val firstState = first as MutableState<*>
                    val firstChanged = q.changed(firstState)
                    val call = third as x3_2
                    // Uses the non-short-circuit `or` so that every changed call runs on every
                    // composition. Each one records its argument in the slot table, and skipping
                    // some would shift the slots read later.
                    val callChanged = firstChanged or q.changed(call)
                    val onPurchaseDone = fourth as Function0<*>
                    val anyChanged = callChanged or q.changed(onPurchaseDone)
                    var content = q.rememberedValue()
                    // Builds a new grid content lambda when any captured slot changed, or on the
                    // first composition when the slot still holds the empty sentinel. Otherwise
                    // the stored lambda is reused, so the grid does not see a new content
                    // instance.
                    if (anyChanged || content === empty) {
                        content = A_2(0, firstState, second as MutableState<*>, call, onPurchaseDone)
                        q.updateRememberedValue(content)
                    }
                    val gridContent = content as Function1<*, *>
                    q.endReplaceGroup()
                    app.compat.BorderLazyGridShim.lazyVerticalGrid(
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
                // This arm never asks the composer about the scope, so its skip test uses only
                // mask 0x11. It skips when bit 16 is set and the force bit is clear.
                if ((changed and 0x11) == 16 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                    // The pull-to-refresh gesture is attached to the full-size outer Box, so a
                    // drag anywhere over the list feeds the refresh state held in second.
                    val refreshModifier = fillMaxSize.pullRefresh(second as androidx.compose.material.pullrefresh.PullRefreshState)
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val compositeKeyHash = q.compoundKeyHash
                    val localMap = q.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, refreshModifier)
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    // Emits a layout node. It creates a node while the composition is inserting
                    // and otherwise reuses the existing one. Then it pushes the measure policy,
                    // the composition locals, the key hash and the materialized modifier into that
                    // node, in that order. The later node blocks in this file follow the same
                    // sequence.
                    q.startReusableNode()
                    if (q.inserting) {
                        q.createNode(nodeFactory)
                    } else {
                        q.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, which avoids touching the node when the hash is stable.
                    if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // The list's content padding comes from the navigation bar insets, so the last
                    // items can scroll clear of the system navigation bar.
                    val contentPadding = app.compat.SpacerAndInsetsShim.asPaddingValues(app.compat.WindowInsetsHolderShim.current(composer).navigationBars, composer)
                    val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    q.startReplaceGroup(910838677)
                    val onMessageClick = first as MutableState<*>
                    val clickChanged = q.changed(onMessageClick)
                    val state = third as MutableState<*>
                    val stateChanged = clickChanged or q.changed(state)
                    val onDoneClick = fourth as L6
                    // The L6 callback is compared with changedInstance, by identity, while the two
                    // MutableState slots go through changed. Any difference rebuilds the list
                    // content.
                    val anyChanged = stateChanged or q.changedInstance(onDoneClick)
                    var content = q.rememberedValue()
                    if (anyChanged || content === empty) {
                        content = E5.z_2(onMessageClick, state, onDoneClick)
                        q.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    q.endReplaceGroup()
                    // The list is emitted before the indicator, so the indicator is the later
                    // child of the same Box and is drawn above the list at TopCenter.
                    app.compat.LazyColumnShim.lazyColumn(
                        fillMaxSize, null, contentPadding, false, null, horizontalAlignment, null, false, listContent,
                        composer, 196614, 218
                    )
                    val indicatorModifier = boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.TopCenter)
                    // The refreshing flag is true exactly when state.value is a C6_2. The cast to
                    // E6_2 throws if the state holds any other type.
                    app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(
                        (state.value as E6_2) is C6_2, second as androidx.compose.material.pullrefresh.PullRefreshState, indicatorModifier, 0L, 0L, false,
                        composer, 64
                    )
                    // Closes the Box node opened above. Every startReusableNode needs one matching
                    // endNode before the arm returns.
                    q.endNode()
                }
                return Unit
            }

            2 -> {
                scope as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                // Branch 2 receives a LazyGridItemScope but does not compare it, so it skips on
                // the same 0x11 test as branch 1.
                if ((changed and 0x11) == 16 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.animation.b_2.a(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    )
                    val contentPadding = app.compat.PaddingModifierShim.paddingValues(16f, 0.0f, 2)
                    // Rows inside this item are spaced 8 apart.
                    val spacing = app.compat.ArrangementShim.spacedBy(8f)
                    q.startReplaceGroup(-306355321)
                    val module = first as MModule
                    val moduleChanged = q.changedInstance(module)
                    val reloadQuestions = second as Function1<*, *>
                    val reloadChanged = moduleChanged or q.changed(reloadQuestions)
                    val selectResp = third as Function1<*, *>
                    val selectChanged = reloadChanged or q.changed(selectResp)
                    val answerType = fourth as r5.j_2
                    // The MModule is compared by instance, and the three callbacks and the answer
                    // type by changed. A new module object rebuilds the row content even when its
                    // contents are equal.
                    val anyChanged = selectChanged or q.changed(answerType)
                    var content = q.rememberedValue()
                    if (anyChanged || content === empty) {
                        // Captures all four slots, with a trailing 2, into the content that
                        // LazyColumnShim.f renders inside this grid cell.
                        content = A_2(module, reloadQuestions, selectResp, answerType, 2)
                        q.updateRememberedValue(content)
                    }
                    val rowContent = content as Function1<*, *>
                    q.endReplaceGroup()
                    app.compat.LazyColumnShim.f(
                        rowModifier, null, contentPadding, false, spacing, null, null, false, rowContent, q,
                        24960, 234
                    )
                }
                return Unit
            }

            3 -> {
                // Branch 3 never calls skipToGroupEnd, so the whole overlay is emitted again on
                // each invocation.
                scope as z.t
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                // The image request is built from the URL held in first, which may be null because
                // the slot is typed String?.
                val imageRequest = app.ui.common.SectionHeaderCalls.rememberImageRequest(first as String?, null, Q5.d_2(23), composer, 2)
                val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                val q = composer as androidx.compose.runtime.Composer
                // Reads the current Material Colors through the composition local, so the
                // background follows the active theme.
                val colorScheme = q.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors
                val background = app.compat.BackgroundClickableShim.background(fillMaxSize, background.value.toLong(colorScheme), GraphicsStaticsShim.rectangleShape)
                // Swallows touches so they do not reach the content below
                val blockTouches = background.pointerInput(Unit, h5.b_2(2, null)) (h5.b_2(2, null) as suspend PointerInputScope.() -> Unit)
                val topStart = androidx.compose.ui.Alignment.Companion.TopStart
                val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                val compositeKeyHash = q.compoundKeyHash
                val localMap = q.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, blockTouches)
                val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                // Opens the outer full-size Box. The background image, the centered column and the
                // badge are all placed inside it.
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                app.compat.RuntimeShim.setNode(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                app.compat.RuntimeShim.setNode(composer, localMap, setLocalMap)
                val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = app.compat.ComposeUiNodeShim.setModifier
                app.compat.RuntimeShim.setNode(composer, materialized, setModifier)
                // The downloaded image fills the Box with Crop scaling, so it covers the whole
                // area and may be trimmed at the edges.
                app.compat.AsyncImageShim.asyncImage(
                    imageRequest, null, fillMaxSize.drawWithContent(Q5.d_2(24)), null,
                    androidx.compose.ui.layout.ContentScale.Companion.Crop, null, composer, 1572912, 1976
                )
                // The main column is centered in the Box and uses spaceAround between its
                // children.
                val columnModifier = boxScope.alignModifier(fillMaxSize, androidx.compose.ui.Alignment.Companion.Center)
                val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spaceAround, centerHorizontally, composer, 54)
                val columnKeyHash = q.compoundKeyHash
                val columnLocalMap = q.currentCompositionLocalMap
                val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, columnModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, columnLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != columnKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(columnKeyHash, q, columnKeyHash, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)
                val fullWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                val horizontalPadding = 16f
                // The header image fills the width, less 16 of horizontal padding, and is scaled
                // with FillWidth.
                val headerModifier = app.compat.PaddingModifierShim.paddingSymmetric(fullWidth, horizontalPadding, 0.0f, 2)
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131231123), null, headerModifier, null, fit, 0.0f, null, composer, 25008, 104)
                val buttonsModifier = app.compat.PaddingModifierShim.intrinsicWidth(modifier, 2f)
                // The button column spaces its children 24 apart and centers them horizontally.
                val buttonsPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(24f), centerHorizontally, composer, 54)
                val buttonsKeyHash = q.compoundKeyHash
                val buttonsLocalMap = q.currentCompositionLocalMap
                val buttonsMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, buttonsModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, buttonsPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, buttonsLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != buttonsKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(buttonsKeyHash, q, buttonsKeyHash, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, buttonsMaterialized, setModifier)
                // Modifier order matters for the pill. Clipping comes first, so the gradient is
                // drawn inside the circle shape. clickable follows, so its touch area is the whole
                // pill. The 12 padding comes after clickable, so it insets the content without
                // shrinking the tap target.
                val premiumClipped = app.compat.AnimatedContentClipShim.clip(app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), app.compat.RoundedCornerShapeShim.circleShape())
                val premiumColor1 = GraphicsStaticsShim.color(4292387190L)
                val premiumStop1 = Color(premiumColor1.toULong())
                val premiumColor2 = GraphicsStaticsShim.color(4292585854L)
                val premiumStop2 = Color(premiumColor2.toULong())
                val premiumColor3 = GraphicsStaticsShim.color(4294958776L)
                val premiumStop3 = Color(premiumColor3.toULong())
                val premiumColor4 = GraphicsStaticsShim.color(4292785281L)
                val premiumStop4 = Color(premiumColor4.toULong())
                val premiumColor5 = GraphicsStaticsShim.color(4294102169L)
                val premiumBackground = app.compat.BackgroundClickableShim.backgroundBrush(
                    premiumClipped,
                    J_2.Q(kotlin.collections.listOf(premiumStop1, premiumStop2, premiumStop3, premiumStop4, Color(premiumColor5.toULong()))),
                    null, 0.0f, 6
                )
                // The Premium click handler wraps the callback in fourth. It is remembered and
                // rebuilt only when that callback instance changes.
                q.startReplaceGroup(1812041400)
                val onPurchaseDone = fourth as Function0<*>
                val purchaseChanged = q.changed(onPurchaseDone)
                var purchaseClick = q.rememberedValue()
                if (purchaseChanged || purchaseClick === empty) {
                    purchaseClick = b5.p_2(onPurchaseDone, 3)
                    q.updateRememberedValue(purchaseClick)
                }
                val onPremiumClick = purchaseClick as Function0<*>
                q.endReplaceGroup()
                val premiumClickable = app.compat.BackgroundClickableShim.clickable(premiumBackground, false, null, onPremiumClick, 7)
                val buttonPadding = 12f
                val premiumPadded = app.compat.PaddingModifierShim.paddingSymmetric(premiumClickable, buttonPadding, buttonPadding)
                val itemSpacing = 8f
                val premiumModifier = app.compat.PaddingModifierShim.paddingSides(premiumPadded, 0.0f, 0.0f, itemSpacing, 0.0f, 11)
                val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                // The Premium row centers its icon and text horizontally with 8 between them and
                // aligns them vertically to the center.
                val premiumPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedByHorizontal(itemSpacing, centerHorizontally), centerVertically, composer, 54)
                val premiumKeyHash = q.compoundKeyHash
                val premiumLocalMap = q.currentCompositionLocalMap
                val premiumMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, premiumModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, premiumPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, premiumLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != premiumKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(premiumKeyHash, q, premiumKeyHash, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, premiumMaterialized, setModifier)
                // The Premium icon is 28 square with 3 of inner padding. The Unlock icon below
                // uses the same size but no padding.
                val iconSize = 28f
                val premiumIconModifier = app.compat.PaddingModifierShim.paddingAll(
                    app.compat.SizeModifierShim.size(modifier, iconSize), 3f
                )
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131230986), null, premiumIconModifier, null, null, 0.0f, null, composer, 432, 120)
                val premiumTextColor = GraphicsStaticsShim.color(4281018408L)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val premiumFontSize = app.compat.MergedWidgetShim.sp(14)
                val premiumLineHeight = app.compat.MergedWidgetShim.sp(14)
                // Draws the Premium label at 14 sp in SemiBold, centered, with a 14 sp line
                // height.
                MaterialTextShim.text(
                    "Premium Unlimited", modifier, premiumTextColor, premiumFontSize, null, fontWeight, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, premiumLineHeight, 0, false, 0, 0, null, null, composer, 200118, 6, 129488
                )
                // Closes the Premium row node. The Unlock row that follows is its sibling inside
                // the button column.
                q.endNode()
                val unlockClipped = app.compat.AnimatedContentClipShim.clip(app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), app.compat.RoundedCornerShapeShim.circleShape())
                val unlockColor1 = GraphicsStaticsShim.color(4287973357L)
                val unlockStop1 = Color(unlockColor1.toULong())
                val unlockColor2 = GraphicsStaticsShim.color(4285739499L)
                // The Unlock pill uses a two-stop horizontal gradient, applied to the same
                // circle-clipped full-width base as the Premium pill.
                val unlockBackground = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                    arrayOf(unlockStop1, Color(unlockColor2.toULong())), unlockClipped, null, 0.0f, 6
                )
                // The Unlock click handler wraps restore from second and is keyed on that callback
                // alone.
                q.startReplaceGroup(1812098297)
                val restore = second as Function0<*>
                val restoreChanged = q.changed(restore)
                var restoreClick = q.rememberedValue()
                if (restoreChanged || restoreClick === empty) {
                    restoreClick = b5.p_2(restore, 4)
                    q.updateRememberedValue(restoreClick)
                }
                val onUnlockClick = restoreClick as Function0<*>
                q.endReplaceGroup()
                val unlockModifier = app.compat.PaddingModifierShim.paddingSides(
                    app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.BackgroundClickableShim.clickable(unlockBackground, false, null, onUnlockClick, 7),
                        buttonPadding, buttonPadding
                    ),
                    0.0f, 0.0f, itemSpacing, 0.0f, 11
                )
                // Unlike the Premium row, the Unlock row keeps its children spaced 8 apart without
                // horizontal centering.
                val unlockPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(itemSpacing), centerVertically, composer, 54)
                val unlockKeyHash = q.compoundKeyHash
                val unlockLocalMap = q.currentCompositionLocalMap
                val unlockMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, unlockModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, unlockPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, unlockLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != unlockKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(unlockKeyHash, q, unlockKeyHash, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, unlockMaterialized, setModifier)
                val unlockIconModifier = app.compat.SizeModifierShim.size(modifier, iconSize)
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131230828), null, unlockIconModifier, null, null, 0.0f, null, composer, 432, 120)
                // The label is built from third on every composition and is not remembered. For
                // example, if third returns 3, the text reads "3 Unlock".
                MaterialTextShim.text(
                    "${(third as Function0<*>).invoke()} Unlock", modifier, Color.White.value.toLong(), app.compat.MergedWidgetShim.sp(14), null,
                    fontWeight, null, 0L, null, null, app.compat.MergedWidgetShim.sp(14), 0, false, 0, 0, null, null, composer,
                    200112, 6, 130000
                )
                // Closes the groups still open from the Unlock row and the enclosing columns
                // before the badge is emitted.
                app.compat.OutlinedBackgroundAndFactoryShim.endGroups(q, true, true, true)
                // The badge is aligned to TopStart of the outer Box, then padded by 16 on all
                // sides and by the status bar inset so it stays below the status bar.
                val badgeModifier = app.compat.SpacerAndInsetsShim.statusBarsPadding(
                    app.compat.PaddingModifierShim.paddingAll(boxScope.alignModifier(modifier, topStart), horizontalPadding)
                )
                val badgeFontSize = app.compat.MergedWidgetShim.sp(14)
                val badgeVerticalPadding = 6f
                a.a_2.m(
                    badgeModifier, badgeFontSize, fontWeight,
                    PaddingValuesShim(horizontalPadding, badgeVerticalPadding, horizontalPadding, badgeVerticalPadding),
                    composer, 3504, 0
                )
                // The final endNode must pair with the Box opened at the start of this arm. Adding
                // or removing a node anywhere in between means rebalancing the start and end
                // calls.
                q.endNode()
                return Unit
            }

            4 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                val q = composer as androidx.compose.runtime.Composer
                // Same flag resolution as branch 0, applied to the RowScope. If the caller left
                // the scope state unknown, the composer decides between 4 (changed) and 2 (same).
                if ((6 and changed) == 0) {
                    changed = changed or if (q.changed(rowScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && q.skipping) {
                    q.skipToGroupEnd()
                } else {
                    q.startReplaceGroup(-1805877367)
                    // The send callback is rebuilt when third changes, when the row scope's flag
                    // bits equal 4 (reported changed) or when the keyboard controller changes.
                    // first and second are captured when the callback is created but are not part
                    // of this key.
                    val inputChanged = q.changed(third as j5.a_2) or ((changed and 0xe) == 4) or q.changed(fourth as SoftwareKeyboardController)
                    var onSend = q.rememberedValue()
                    if (inputChanged || onSend === empty) {
                        // Receives both state slots, the j5.a_2 value, the row scope and the
                        // keyboard controller, so one tap handler can read and update the shared
                        // states and use the controller.
                        val callback = B5.l(first as MutableState<*>, third as j5.a_2, rowScope, second as MutableState<*>, fourth as SoftwareKeyboardController, 3)
                        q.updateRememberedValue(callback)
                        onSend = callback
                    }
                    val onClick = onSend as Function0<*>
                    q.endReplaceGroup()
                    // The icon content is a remembered composable lambda with a fixed key that
                    // captures first, so the icon can follow that state while the button itself
                    // keeps the remembered onClick.
                    app.compat.MaterialIconButtonShim.iconButton(
                        onClick, null, false, null, app.compat.ComposableLambdaShim.rememberComposableLambda(262188426, C5.k_2(first as MutableState<*>, 5), q), q,
                        24576, 14
                    )
                }
                return Unit
            }

            5 -> {
                // Like branch 3, this arm always emits and never consults the changed flags.
                scope as z.t
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                // The outer Box fills the width with 16 of horizontal padding and centers its
                // children.
                val boxModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                    app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), 16f, 0.0f, 2
                )
                val topCenter = androidx.compose.ui.Alignment.Companion.Center
                val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topCenter, false)
                val q = composer as androidx.compose.runtime.Composer
                val compositeKeyHash = q.compoundKeyHash
                val localMap = q.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, boxModifier)
                val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                app.compat.RuntimeShim.setNode(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                app.compat.RuntimeShim.setNode(composer, localMap, setLocalMap)
                val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = app.compat.ComposeUiNodeShim.setModifier
                app.compat.RuntimeShim.setNode(composer, materialized, setModifier)
                // The canvas is a 12-high strip across the full width, drawn by the remembered
                // draw lambda below.
                val canvasModifier = app.compat.SizeModifierShim.height(
                    app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), 12f
                )
                q.startReplaceGroup(1881002887)
                val message = first as State<*>
                val messageChanged = q.changed(message)
                val textMeasurer = second as G_2
                val measurerChanged = messageChanged or q.changed(textMeasurer)
                val onTipsDone = fourth as Function0<*>
                // The draw lambda is keyed on the message state, the text measurer and onTipsDone.
                // height from third is not captured here.
                val anyChanged = measurerChanged or q.changed(onTipsDone)
                var draw = q.rememberedValue()
                if (anyChanged || draw === empty) {
                    // Rebuilding the draw lambda only when those keys change keeps the canvas from
                    // receiving a new draw block on every composition.
                    draw = E5.z_2(message, 9, textMeasurer, onTipsDone)
                    q.updateRememberedValue(draw)
                }
                val onDraw = draw as Function1<*, *>
                q.endReplaceGroup()
                app.compat.AnimatedContentClipShim.canvas(canvasModifier, onDraw, composer, 6)
                // The text column is pinned to the CenterEnd of the Box, so it overlays the right
                // side of the canvas strip.
                val columnModifier = boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.CenterEnd)
                val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, centerHorizontally, composer, 48)
                val columnKeyHash = q.compoundKeyHash
                val columnLocalMap = q.currentCompositionLocalMap
                val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, columnModifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, columnLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != columnKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(columnKeyHash, q, columnKeyHash, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)
                // The inner Box wraps only the image and the heading, so the heading is centered
                // over the image.
                val iconPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topCenter, false)
                val iconKeyHash = q.compoundKeyHash
                val iconLocalMap = q.currentCompositionLocalMap
                val iconMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(nodeFactory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, iconPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, iconLocalMap, setLocalMap)
                if (q.inserting || q.rememberedValue() != iconKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(iconKeyHash, q, iconKeyHash, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, iconMaterialized, setModifier)
                // The image is 24 high with a 2.0 aspect ratio, which makes it 48 wide.
                val iconModifier = app.compat.PaddingModifierShim.aspectRatio(
                    app.compat.SizeModifierShim.height(modifier, 24f), 2.0f
                )
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131231036), null, iconModifier, null, fit, 0.0f, null, composer, 25008, 104)
                // The heading is whatever third returns, cast to String?. A non-string result
                // throws here, and the function is called again on each composition.
                val heightText = (third as Function0<*>).invoke() as String?
                val white = Color.White.value.toLong()
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Black
                val baseStyle = androidx.compose.ui.text.TextStyle.Default
                val shadow = V_2(0L, 2.0f, 3)
                // The heading is white in Black weight. Its style is copied from the default
                // TextStyle with a gray color, so the explicit white argument takes precedence
                // over the style color.
                MaterialTextShim.text(
                    heightText, null, white, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    baseStyle.copy(color = Color(Color.Gray.value.toLong().toULong()), fontSize = 0L, letterSpacing = 0L, lineHeight = 0L),
                    composer, 196992, 0, 65498
                )
                // Closes the inner Box, so the "Heart Rate" caption that follows sits below it in
                // the column.
                q.endNode()
                MaterialTextShim.text(
                    "Heart Rate", null, white, app.compat.MergedWidgetShim.sp(12), null, null, null, 0L, null, null, app.compat.MergedWidgetShim.sp(12), 0,
                    false, 0, 0, null,
                    baseStyle.copy(color = Color(0L.toULong()), fontSize = 0L, letterSpacing = 0L, lineHeight = 0L),
                    composer, 3462, 6, 64498
                )
                // The first endNode closes the column, and the second closes the outer Box.
                // Together with the inner Box closed above, they match the three startReusableNode
                // calls in this arm.
                q.endNode()
                q.endNode()
                return Unit
            }

        }
    }
}
