/*
 * Renders one of several Compose UI fragments, chosen by the variant number fixed at construction.
 * It acts as a three-argument function that a composable-lambda wrapper calls with a scope
 * receiver, the Composer and an int of changed bits. first and second hold each variant's inputs
 * and are cast on every call to the types that variant expects, so a mismatched pair throws
 * ClassCastException during composition. Most branches check the changed bits before skipping, and
 * several remember click callbacks in replace groups keyed on their inputs. Three branches also
 * emit layout nodes by hand through the composer's node calls.
 */
package app.character

import G.U_2
import androidx.compose.foundation.layout.PaddingValues
import app.compat.RowMeasurePolicyShim
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.RowScopeShim
import T.E0_2
import T.G0_2
import T.H0_2
import app.compat.MaterialTextShim
import kotlin.Any
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.CompositionLocalMap
import actions.ClickLambda
import actions.ItemClickLambda
import actions.TransitionLambda
import androidx.compose.foundation.layout.FillElement
import balance.BalanceRowKt
import call.CallItemKt
import choice.ChoiceLambda
import com.example.ai.model.dto.UserInfo
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.dto.chats.SSRRecommendTipsModel
import com.example.ai.model.dto.search.HotSearchItemModel
import common.Locals
import common.TextActionLambda
import dialog.DismissLambda
import fade.FadeLambda
import header.UserHeaderKt
import hint.HintLambda
import listing.ListContentLambda
import notice.NoticeBarKt
import profile.ProfileLambda
import app.compat.GraphicsStaticsShim
import query.QueryViewModel
import refresh.RefreshTransitionLambda
import retry.RetryLambda
import screen.ScreenState
import state.ErrorState
import state.HomeViewModel
import state.ListViewModel
import state.LoadingState
import state.ProfileUiState
import state.ProfileViewModel
import status.StatusViewKt
import tips.TipsViewModel
import kotlin.text.isBlank
import kotlin.collections.firstOrNull
import androidx.compose.ui.graphics.Color

/**
 * Composable content lambdas for several screens; [variant] picks which one runs.
 */
class HomeScreenLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    /**
     * Dispatches on variant. The receiver type differs per branch: PaddingValues, lazy item
     * scopes, a z.t scope, or a Function2 in the fallback. changedArg must be a Number in every
     * branch that reads it. Variants 1 and 3, and any value not listed, fall to the else branch,
     * which expects a Function2 receiver and a String in first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so each remember block below compares against it to detect first composition.
        val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        when (variant) {
            0 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only bits 0x10 and 0x01 are read. For example, 16 gives 16 and 0x11 = 16, so the
                // body is skipped when the composer is skipping; 17 or 0 fail the test and the
                // body runs.
                val flags = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    // skipToGroupEnd keeps this group's previously composed output as it is.
                    composer.skipToGroupEnd()
                } else {
                    val fill: FillElement = app.compat.SizeModifierShim.fillMaxSize
                    // The inset is read with composer.consume on Locals.bottomBarPadding, so it is
                    // whatever value an ancestor currently provides for that local.
                    val bottomPaddingLocal: androidx.compose.runtime.ProvidableCompositionLocal = Locals.bottomBarPadding
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Starts from fillMaxSize and adds padding whose only non-zero side is the
                    // value from a() on the consumed PaddingValues.
                    val modifier: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSides(
                        fill, 0.0f, 0.0f, 0.0f,
                        (composerImpl.consume(bottomPaddingLocal) as PaddingValues).a(), 7
                    )
                    val transitionSpec = TransitionLambda(10)
                    // rememberComposableLambda with a fixed key keeps one lambda object across
                    // recompositions while holding the current PagerContentLambda. That lambda is
                    // built from second, which must be a ListViewModel.
                    val content: androidx.compose.runtime.internal.ComposableLambda = app.compat.ComposableLambdaShim.rememberComposableLambda(-1452603583, PagerContentLambda(second as ListViewModel, 0), composerImpl)
                    // first must be a ScreenState; it is passed as the animated target together
                    // with the padded modifier, TransitionLambda(10) and the remembered content.
                    app.compat.AnimatedContentClipShim.animatedContent(first as ScreenState, modifier, transitionSpec, null, "", null, content, composerImpl, 1597824, 40)
                }
            }

            2 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The prefix is joined with no space: a message of "timeout" shows as
                    // "[Error]timeout". The cast throws if first is not an ErrorState.
                    val message = "[Error]" + (first as ErrorState).message
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The remember block sits in its own replace group so its slot position stays
                    // fixed. Every startReplaceGroup in this method must stay paired with its
                    // endReplaceGroup.
                    composerImpl.startReplaceGroup(768854744)
                    val onRetry = second as Function0<*>
                    val changedRetry = composerImpl.changed(onRetry)
                    var retryAction = composerImpl.rememberedValue()
                    // The RetryLambda wrapper is rebuilt only when onRetry changed or the slot is
                    // still Empty. Otherwise the stored instance is reused, so StatusView gets the
                    // same callback object across recompositions.
                    if (changedRetry || retryAction === empty) {
                        retryAction = RetryLambda(onRetry, 22)
                        composerImpl.updateRememberedValue(retryAction)
                    }
                    val onRetryClick = retryAction as Function0<*>
                    composerImpl.endReplaceGroup()
                    // StatusView receives null first, then "error", the prefixed message and the
                    // remembered retry callback.
                    StatusViewKt.StatusView(null, "error", message, onRetryClick, composerImpl, 48, 1)
                }
            }

            4 -> {
                // This branch reads no changed bits and has no skip check, so its whole body runs
                // every time it is invoked.
                val visibilityScope = receiver as z.t
                val composer = composerArg as androidx.compose.runtime.Composer
                // The circle clip comes before the gradient background in the chain, so the
                // gradient is painted inside the clipped outline.
                val clipped: androidx.compose.ui.Modifier = app.compat.AnimatedContentClipShim.clip(modifierCompanion, app.compat.RoundedCornerShapeShim.circleShape())
                val startColor = GraphicsStaticsShim.color(4285739499L)
                val start = Color(startColor.toULong())
                val endColor = GraphicsStaticsShim.color(4287973357L)
                val gradient: androidx.compose.ui.Modifier = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                    arrayOf(start, Color(endColor.toULong())), clipped, null, 0.0f, 6
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-445863132)
                val visibleState = first as MutableState
                val changedState = composerImpl.changed(visibleState)
                val onCancel = second as Function0<*>
                // The non-short-circuit or makes both changed calls run on every composition. Each
                // changed call reads a slot, so skipping the second one whenever the first is true
                // would shift the slots read after it.
                val changedAny = changedState or composerImpl.changed(onCancel)
                var cancelAction = composerImpl.rememberedValue()
                if (changedAny || cancelAction === empty) {
                    // DismissLambda captures both the MutableState and onCancel, so it is rebuilt
                    // when either of them changes.
                    cancelAction = DismissLambda(visibleState, onCancel, 3)
                    composerImpl.updateRememberedValue(cancelAction)
                }
                val onClick = cancelAction as Function0<*>
                composerImpl.endReplaceGroup()
                // clickable wraps the gradient before the symmetric padding is added, so the
                // padding lies inside the tappable, colored area around "cancel".
                MaterialTextShim.text(
                    "cancel",
                    app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.BackgroundClickableShim.clickable(gradient, false, null, onClick, 7), 8f, 2f
                    ), Color.White.value.toLong(), app.compat.MergedWidgetShim.sp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3462, 0, 131056
                )
            }

            5 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                // Builds the dirty bits. When both bits under mask 6 are zero, it adds 4 if
                // f(padding) on the composer returns true and 2 if it returns false. If either bit
                // is already set, flags is kept as given.
                val dirty = if ((6 and flags) == 0) flags or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2) else flags
                // Skipping needs 0x10 and 0x02 set and 0x01 clear. For example, flags 16 with f
                // false gives dirty 18 and may skip. Flags 16 with f true gives 20, and 20 and
                // 0x13 = 16, so the body runs.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // pullRefresh attaches the PullRefreshState from first to the Box's own
                    // modifier, so pull gestures inside the Box act on that state.
                    val refreshModifier: androidx.compose.ui.Modifier = modifierCompanion.pullRefresh(first as androidx.compose.material.pullrefresh.PullRefreshState)
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The compound key hash and the current CompositionLocalMap are captured
                    // before the node starts, and both are written onto the node below.
                    val compositeKey = composerImpl.compoundKeyHash
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, refreshModifier)
                    val constructor: I0.i_2 = app.compat.ComposeUiNodeShim.constructor
                    // Node emission order is fixed: start the reusable node, create it when
                    // inserting or reuse it otherwise, set the measure policy, locals, key hash
                    // and modifier, compose the children, then call endNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKey: kotlin.jvm.functions.Function2 = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKey, composerImpl, compositeKey, setKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    val boxScope = app.compat.BoxScopeShim.INSTANCE
                    val fill: FillElement = app.compat.SizeModifierShim.fillMaxSize
                    val viewModel = second as HomeViewModel
                    // loadState() is called here for the animated target and called again for the
                    // indicator, so each call reads the view model at this composition.
                    app.compat.AnimatedContentClipShim.animatedContent(
                        viewModel.loadState(), fill, RefreshTransitionLambda(24), null, "", null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-1157194215, ListContentLambda(1, padding, viewModel), composer), composer, 1597872, 40
                    )
                    // The indicator is aligned top center through the Box scope and padded below
                    // the status bars. Because it is emitted after the animated content, it draws
                    // above it.
                    val indicatorModifier: androidx.compose.ui.Modifier = app.compat.SpacerAndInsetsShim.statusBarsPadding(boxScope.alignModifier(modifierCompanion, androidx.compose.ui.Alignment.Companion.TopCenter))
                    // The refreshing flag is true only while loadState() equals LoadingState;
                    // every other state passes false.
                    app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(viewModel.loadState() == LoadingState, first as androidx.compose.material.pullrefresh.PullRefreshState, indicatorModifier, 0L, 0L, false, composer, 64)
                    composerImpl.endNode()
                }
            }

            6 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first is called on each composition, so the label follows its current
                    // result. For example, 3 gives "3 Time", while 0 or any negative count gives
                    // "Unlock".
                    val count = ((first as Function0<*>).invoke() as Number).toInt()
                    val label = if (count > 0) "$count Time" else "Unlock"
                    val icon: androidx.compose.ui.graphics.painter.Painter = app.compat.PainterViewModelShim.painterResource(composer, 2131231080)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1876156269)
                    // target may be null. The action is rebuilt only when this String changes by
                    // equality, so equal strings keep the same TextActionLambda.
                    val target = second as String?
                    val changedTarget = composerImpl.changed(target)
                    var callAction = composerImpl.rememberedValue()
                    if (changedTarget || callAction === empty) {
                        callAction = TextActionLambda(target, 8)
                        composerImpl.updateRememberedValue(callAction)
                    }
                    val onCall = callAction as Function0<*>
                    composerImpl.endReplaceGroup()
                    // CallItem gets "Call", the computed label, the painter loaded from the
                    // resource id and the remembered action; the zero colors and trailing ints are
                    // passed through as they are.
                    CallItemKt.CallItem(null, "Call", label, icon, 0L, 0L, onCall, composerImpl, 48, 49)
                }
            }

            7 -> {
                // Like variant 4, this branch has no skip check. It reads text.value from the
                // QueryViewModel, which must hold a String or the cast throws.
                val visibilityScope = receiver as z.t
                val composer = composerArg as androidx.compose.runtime.Composer
                val value = (first as QueryViewModel).text.value as String
                val fullWidth: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
                val topColor = Color.Transparent.value.toLong()
                val top = Color(topColor.toULong())
                // The gradient's two stops run from fully transparent to black at 0.8 alpha.
                val bottomColor = Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong()
                val gradient: androidx.compose.ui.Modifier = app.compat.BackgroundClickableShim.backgroundBrush(
                    fullWidth,
                    d6.J_2.W(kotlin.collections.listOf(*arrayOf(top, Color(bottomColor.toULong()))), 0.0f, 0.0f, 14), null, 0.0f, 6
                )
                val topPadding = 16f
                val horizontal = topPadding
                // The padding comes after the gradient background, so the gradient covers the
                // padded area while the animated content sits inset by 16 on top and by the
                // symmetric values.
                val padded: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                    app.compat.PaddingModifierShim.paddingSides(gradient, 0.0f, topPadding, 0.0f, 0.0f, 13), horizontal, 32f
                )
                // 0 when scrolled far up, 1 for a non-blank text, 2 otherwise.
                val contentState = if ((second as MutableFloatState).h() < -200.0f) 0 else if (!value.isBlank()) 1 else 2
                val center: j0.g_2 = androidx.compose.ui.Alignment.Companion.TopCenter
                // contentState is the animated target, so the content swaps only when the case
                // number changes. For example, h() at -250 gives 0 even with text present. -100
                // with "cat" gives 1, and -100 with "  " gives 2, because isBlank treats
                // whitespace-only text as blank.
                app.compat.AnimatedContentClipShim.animatedContent(
                    contentState, padded, FadeLambda(19), center, "", null,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(387237350, HintLambda(value, 2), composer), composer, 1600944, 32
                )
            }

            8 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column background is the color from a() on the consumed Colors, copied
                    // at alpha 0.1 on a rectangle shape.
                    val colorSchemeLocal: ProvidableCompositionLocal = app.compat.MaterialLocalColorsShim.localColors
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val columnModifier: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.BackgroundClickableShim.background(
                            modifierCompanion, Color((composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).a().toULong()).copy(alpha = 0.1f).value.toLong(), GraphicsStaticsShim.rectangleShape
                        ), 0.0f, 8f, 1
                    )
                    // The column stacks rows from the top with start alignment; the node emitted
                    // below wraps every option row.
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val compositeKey = composerImpl.compoundKeyHash
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, columnModifier)
                    val constructor: I0.i_2 = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, columnPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKey: kotlin.jvm.functions.Function2 = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKey, composerImpl, compositeKey, setKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // One replace group wraps the whole loop. Inside it, each option adds its own
                    // groups and a row node, in list order.
                    composerImpl.startReplaceGroup(-1232059303)
                    for (option in first as List<String>) {
                        composerImpl.startReplaceGroup(334329234)
                        // The remembered F.k_2 has no key, so it is created once for this row's
                        // slot and then kept. The same instance goes to the row's clickable and to
                        // E0_2.a below.
                        var interactionValue = composerImpl.rememberedValue()
                        if (interactionValue === empty) {
                            interactionValue = F.k_2()
                            composerImpl.updateRememberedValue(interactionValue)
                        }
                        val interactionSource = interactionValue as F.k_2
                        composerImpl.endReplaceGroup()
                        val rowWidth: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
                        val indication: H0_2 = G0_2.b(7)
                        composerImpl.startReplaceGroup(334342020)
                        // The row action is keyed only on option and rebuilt when the option
                        // string changes; it also captures the SnapshotStateList from second.
                        val changedOption = composerImpl.changed(option)
                        var rowAction = composerImpl.rememberedValue()
                        // second is cast inside the loop, so an empty options list emits an empty
                        // column and never performs this cast.
                        val selected = second as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                        if (changedOption || rowAction === empty) {
                            rowAction = ChoiceLambda(selected, option, 0)
                            composerImpl.updateRememberedValue(rowAction)
                        }
                        val onRowClick = rowAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The clickable with indication wraps the full-width modifier before the
                        // padding, so taps on the padded edges also run onRowClick.
                        val rowModifier: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.BackgroundClickableShim.clickableWithIndication(rowWidth, interactionSource, indication, false, null, onRowClick, 28),
                            16f, 0.0f, 2
                        )
                        val centerVertically: j0.f_2 = androidx.compose.ui.Alignment.Companion.CenterVertically
                        val rowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, centerVertically, composer, 48)
                        val rowKey = composerImpl.compoundKeyHash
                        val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val rowMaterialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                        val rowConstructor: I0.i_2 = app.compat.ComposeUiNodeShim.constructor
                        // Each option emits its own row node nested in the column node. The row's
                        // endNode must run before the next iteration starts another node.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composer, rowLocals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val rowSetKey: kotlin.jvm.functions.Function2 = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(rowKey, composerImpl, rowKey, rowSetKey)
                        }
                        app.compat.RuntimeShim.setNode(composer, rowMaterialized, app.compat.ComposeUiNodeShim.setModifier)
                        // contains reads the live SnapshotStateList during composition, so the
                        // checked value reflects the list at this composition. Repeated option
                        // strings all read the same membership.
                        val isChecked = selected.contains(option)
                        composerImpl.startReplaceGroup(-260034197)
                        val changedCheck = composerImpl.changed(option)
                        var checkAction = composerImpl.rememberedValue()
                        if (changedCheck || checkAction === empty) {
                            // This action has the same inputs as the row action but is built with
                            // 1 instead of 0. It is kept in its own slot as a separate
                            // ChoiceLambda instance.
                            checkAction = ChoiceLambda(selected, option, 1)
                            composerImpl.updateRememberedValue(checkAction)
                        }
                        val onCheck = checkAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        E0_2.a(isChecked, onCheck, null, false, interactionSource, null, composer, 24576)
                        // The option text is emitted after the check control, so the
                        // start-arranged row places it second.
                        MaterialTextShim.text(
                            option, null, 0L, app.compat.MergedWidgetShim.sp(14), null, null, null, 0L, null, null, app.compat.MergedWidgetShim.sp(14), 0, false,
                            0, 0, null, null, composer, 3072, 6, 130038
                        )
                        composerImpl.endNode()
                    }
                    // The loop's replace group closes first, then the column node opened before
                    // the loop, mirroring the order in which they were opened.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
            }

            9 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Top padding of 8 comes first, then symmetric padding, then the circle clip.
                    // The clickable and gradient added below are therefore bounded by the clipped
                    // inner area.
                    val clipped: androidx.compose.ui.Modifier = app.compat.AnimatedContentClipShim.clip(
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.PaddingModifierShim.paddingSides(androidx.compose.ui.Modifier.Companion, 0.0f, 8f, 0.0f, 0.0f, 13), 0.0f, 16f, 1
                        ), app.compat.RoundedCornerShapeShim.circleShape()
                    )
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(284381913)
                    val onSubmit = first as Function1<*, *>
                    val changedSubmit = composerImpl.changed(onSubmit)
                    var submitAction = composerImpl.rememberedValue()
                    if (changedSubmit || submitAction === empty) {
                        // The action is keyed only on onSubmit; the SnapshotStateList from second
                        // is captured when the action is first built or rebuilt.
                        submitAction = ItemClickLambda(17, second as androidx.compose.runtime.snapshots.SnapshotStateList<*>, onSubmit)
                        composerImpl.updateRememberedValue(submitAction)
                    }
                    val onClick = submitAction as Function0<*>
                    composerImpl.endReplaceGroup()
                    val clickable: androidx.compose.ui.Modifier = app.compat.BackgroundClickableShim.clickable(clipped, false, null, onClick, 7)
                    val startColor = GraphicsStaticsShim.color(4285739499L)
                    val start = Color(startColor.toULong())
                    val endColor = GraphicsStaticsShim.color(4287973357L)
                    // The gradient is painted on the clipped, clickable modifier, and the
                    // symmetric padding comes last. The tap area and the gradient therefore both
                    // include the space around the label.
                    val button: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(arrayOf(start, Color(endColor.toULong())), clickable, null, 0.0f, 6), 32f, 12f
                    )
                    val fontSize = app.compat.MergedWidgetShim.sp(16)
                    val lineHeight = app.compat.MergedWidgetShim.sp(16)
                    // "Submit" uses 16 sp for both size values, normal weight and the TextAlign
                    // built from 3.
                    MaterialTextShim.text(
                        "Submit", button, 0L, fontSize, null, androidx.compose.ui.text.font.FontWeight.Normal, null, 0L, null, androidx.compose.ui.text.style.TextAlign(3), lineHeight, 0, false, 0, 0,
                        null, null, composerImpl, 199686, 6, 129492
                    )
                }
            }

            else -> {
                val textField = receiver as Function2<Any?, Int, Any?>
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = (changedArg as Number).toInt()
                // When neither bit under mask 6 is set, this adds 4 if changedInstance reports a
                // textField instance different from last time, and 2 otherwise. Flags that already
                // carry either bit are kept.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as androidx.compose.runtime.Composer).changedInstance(textField)) 4 else 2)
                }
                // This is the same skip rule as variant 5. For example, 16 with the same textField
                // gives 18 and may skip; 16 with a new instance gives 20 and recomposes.
                if ((0x13 and flags) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Box aligns children at center start, so the placeholder and the field
                    // content overlap in the same box.
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.CenterStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKey = composerImpl.compoundKeyHash
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, modifierCompanion)
                    val constructor: I0.i_2 = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKey: kotlin.jvm.functions.Function2 = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKey, composerImpl, compositeKey, setKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // The replace group around the conditional lets the placeholder's groups
                    // appear and disappear without shifting the field content composed after it.
                    composerImpl.startReplaceGroup(387305401)
                    // Placeholder text is shown only while the field is empty.
                    if (((second as MutableState).value as X0.x_2).a.a.length == 0) {
                        // The placeholder style copies TextStyle.Default with the color from
                        // k(...).b() at alpha 0.4 and 16 sp size and line height; the hint string
                        // comes from first.
                        val baseStyle: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default
                        val fontSize = app.compat.MergedWidgetShim.sp(16)
                        val lineHeight = app.compat.MergedWidgetShim.sp(16)
                        val colorSchemeLocal: ProvidableCompositionLocal = app.compat.MaterialLocalColorsShim.localColors
                        val hintStyle: androidx.compose.ui.text.TextStyle = baseStyle.copy(color = Color(Color(((composer as androidx.compose.runtime.Composer).k(colorSchemeLocal) as androidx.compose.material.Colors).b().toULong()).copy(alpha = 0.4f).value.toLong().toULong()), fontSize = fontSize, letterSpacing = app.compat.MergedWidgetShim.textUnit(4294967296L, 0.5f), lineHeight = lineHeight)
                        MaterialTextShim.text(
                            first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 0, 0, 65534
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // The field content is invoked after the placeholder in the same Box, so it
                    // draws on top. Only bits 0x0e are forwarded: 20 becomes 4 and 18 becomes 2,
                    // which drops 0x10 and 0x01.
                    textField.invoke(composer, flags and 0xe)
                    // This closes the Box node that was opened with startReusableNode above.
                    composerImpl.endNode()
                }
            }
        }
        // Every branch returns Unit as the Any result that Function3 requires; all UI output goes
        // through the composer.
        return Unit
    }
}
