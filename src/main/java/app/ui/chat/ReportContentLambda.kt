/*
 * Draws one of several small Compose screens or sections from a single Function2 that the Compose
 * runtime calls with a composer and a changed-bits value. caseIndex picks the branch, and first
 * and second carry that branch's two inputs, which are cast to the types the branch expects. Most
 * branches follow the same order: decide whether to skip, remember callbacks and brushes inside
 * replace groups, then emit layout nodes or call shared pieces such as TopBar, FlowRow, Card and
 * Text. Branch 3 draws nothing and instead builds and returns a callback. The secondary
 * constructor selects case 11, which no branch names, so the else branch draws the More section.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui.chat

import app.runtime.asComposable
import app.ads.ServiceLocator
import app.character.ItemListLambda
import app.character.ui.BrushAlphaDrawLambda
import app.chat.CharacterChatViewModel
import app.chat.ChatActionLambda
import app.chat.UserState
import app.chat.CreateSuccess
import app.chat.content.ChatContentLambda
import app.chat.ui5.PickerCallbackAction
import app.icons.flag.FlagLineIcon
import app.clockin.ui.ActionDispatcher
import app.gallery.ItemClickLambda
import app.gallery.ItemRenderer
import app.layout.scaffold.TopBar
import app.lifecycle.DialogWrapper
import app.lifecycle.LocalSheetDialogHost
import app.lifecycle.LoadingState
import app.ui.action.StateSetterLambda
import app.ui.composable.DerivedValueLambda
import app.ui.dimension.ScreenHost
import app.ui.discover.ModuleSectionContent
import app.ui.discover.ModuleSectionSingletons
import com.example.ai.model.dto.main.MCharacter
import app.ui.state.StateReaderLambda
import app.ui.state.StateUpdateLambda
import app.ui2.SubmitButtonContent
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.dto.main.MZone
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.draw.drawBehind

/**
 * caseIndex chooses the branch in invoke, and first and second are that branch's inputs held as
 * Any. Nothing checks their types until invoke casts them, so a wrong pairing fails with a
 * ClassCastException only when that branch composes. For example, case 1 needs an MCharacter and a
 * LoadingState, and case 8 needs a MutableState holding a List of MZone plus a PagerState.
 */
class ReportContentLambda(
    val caseIndex: Int,
    val first: Any,
    val second: Any,
) : Function2<Any, Any, Any> {

    /**
     * A List with a Function0 selects case 11, which reaches the else branch. There the list is
     * iterated as Pairs and the Function0 becomes the close action.
     */
    constructor(first: List<*>, second: Function0<*>) : this(11, first, second)

    /**
     * composer must be androidx.compose.runtime.Composer and changed must be a Number, or the casts here throw before any
     * branch runs. Every branch except 3 returns Unit. Branch 3 returns the Function1 it builds.
     */
    override fun invoke(composer: Any, changed: Any): Any {
        // Empty is the sentinel that rememberedValue returns for a slot being filled for the first
        // time. Every remember block below compares against it with ===, so only an unfilled slot
        // triggers a build.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // Only the two lowest bits of changed are read. Because infix and binds tighter than !=,
        // the test is (bits and 0b11) != 0b10. For example, changed 2 with skipping true skips the
        // body, while changed 3 or 0 always runs it.
        val bits = (changed as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.Composer
        val secondValue = second
        val firstValue = first
        when (caseIndex) {
            0 -> {
                // The .let { it } returns the Boolean unchanged. When the test is false, the else
                // branch calls skipToGroupEnd, which keeps what was emitted last time instead of
                // rebuilding it.
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // The minimum height is 100 and Float.NaN is the upper bound, which is the
                    // value Compose uses for an unspecified Dp. The chain then fills the width and
                    // adds 16 horizontal and 0 vertical padding.
                    val modifier =
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.SizeModifierShim.fillMaxWidth(
                                app.compat.SizeModifierShim.heightIn(androidx.compose.ui.Modifier.Companion, 100f, Float.NaN),
                                1.0f,
                            ),
                            16f,
                            0f,
                            2,
                        )
                    // Two arrangement objects are built, one per axis, both with 10 between items,
                    // so items within a line and the lines themselves are spaced alike.
                    val arrangement = app.compat.ArrangementShim.spacedBy(10f)
                    val arrangement2 = app.compat.ArrangementShim.spacedBy(10f)
                    // The list and the Function1 both go to ItemListLambda with tag 3, which
                    // supplies the flow row's content. rememberComposableLambda stores it under
                    // group key 223572491, so recompositions reuse the stored lambda object.
                    val block = ItemListLambda(3, firstValue as List<*>, secondValue as Function1<*, *>)
                    app.compat.FlowRowShim.flowRow(
                        modifier,
                        arrangement,
                        arrangement2,
                        0,
                        0,
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(223572491, block, composerImpl).asComposable<Function3<androidx.compose.foundation.layout.FlowRowScope, androidx.compose.runtime.Composer, Int, Unit>>(),
                        composerImpl,
                        1573302,
                        56,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // Only the character's id is passed on. No other MCharacter field reaches
                    // ScreenHost from here.
                    val character = (firstValue as MCharacter).id
                    composerImpl.startReplaceGroup(1414379344)
                    val loading = secondValue as LoadingState
                    // changedInstance compares by identity, whereas changed compares by equality.
                    // A new LoadingState object therefore rebuilds the action even when it equals
                    // the old one.
                    val loadingChanged = composerImpl.changedInstance(loading)
                    var value = composerImpl.rememberedValue()
                    // The callback is built on first composition, while the slot is still Empty,
                    // or when loading is a different instance. Otherwise the stored
                    // ChatActionLambda is reused, so action stays the same object across
                    // recompositions.
                    if (loadingChanged || value === empty) {
                        value = ChatActionLambda(loading, 6)
                        composerImpl.updateRememberedValue(value)
                    }
                    val action = value as Function0<*>
                    // The replace group with key 1414379344 holds only this remembered callback.
                    // It must be closed before ScreenHost runs so the child's slots do not fall
                    // inside it.
                    composerImpl.endReplaceGroup()
                    ScreenHost.show(character, action, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // Provides the DialogWrapper as LocalSheetDialogHost to everything second
                    // draws, so the content reads this host rather than one from further out.
                    // second must be a ComposableLambda, not a plain function.
                    app.compat.RuntimeShim.compositionLocalProvider(
                        LocalSheetDialogHost.provides(firstValue as DialogWrapper),
                        secondValue as androidx.compose.runtime.internal.ComposableLambda,
                        composerImpl,
                        8,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // This branch has no skip test and always runs, because its result is the callback
            // returned at the end rather than emitted UI. Callers must cast the returned Any to
            // Function1.
            3 -> {
                // Of the groups opened in this branch, only 1379337728 and 1379339073 are closed
                // with endReplaceGroup. The outer -479324538 and the later 1792653631 and
                // 982881820 stay open until the helper calls at the end, so any early return must
                // keep that balance.
                composerImpl.startReplaceGroup(-479324538)
                composerImpl.startReplaceGroup(1379337728)
                val arg = firstValue as androidx.compose.runtime.MutableState<*>
                // A MutableState compares by identity, so changed is true only for a different
                // state object, not for a new value inside the same one.
                val argChanged = composerImpl.changed(arg)
                var value = composerImpl.rememberedValue()
                if (argChanged || value === empty) {
                    // A reader is built over the first state with tag 7. The second state gets its
                    // own reader with tag 8 below.
                    value = StateReaderLambda(arg, 7)
                    composerImpl.updateRememberedValue(value)
                }
                val initialAmount = value as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1379339073)
                val arg2 = secondValue as androidx.compose.runtime.MutableState<*>
                val arg2Changed = composerImpl.changed(arg2)
                value = composerImpl.rememberedValue()
                if (arg2Changed || value === empty) {
                    value = StateReaderLambda(arg2, 8)
                    composerImpl.updateRememberedValue(value)
                }
                val connectedAmount = value as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1792653631)
                composerImpl.startReplaceGroup(982881820)
                // This slot sits inside the still-open groups 1792653631 and 982881820 and has no
                // key. It is filled only on first composition.
                value = composerImpl.rememberedValue()
                if (value === empty) {
                    // The derived state captures the two readers present on first composition and
                    // keeps them even if later compositions rebuild initialAmount or
                    // connectedAmount. DerivedValueLambda receives connectedAmount first and
                    // initialAmount second, the reverse of the order they were built in.
                    value = derivedStateOf(DerivedValueLambda(connectedAmount, initialAmount, 2))
                    composerImpl.updateRememberedValue(value)
                }
                val value2 = value as androidx.compose.runtime.State<*>
                // The helper is given the composer, false and key 982894665, and its result is
                // treated as a remembered slot: Empty on first composition, then the stored
                // StateUpdateLambda.
                value = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 982894665)
                if (value === empty) {
                    // StateUpdateLambda wraps the derived State rather than the MutableStates, so
                    // it sees values only through DerivedValueLambda. Like the derived state, it
                    // has no key and is built once.
                    value = StateUpdateLambda(value2, 6)
                    composerImpl.updateRememberedValue(value)
                }
                val invoke = value as Function1<*, *>
                // The helper receives the composer and three false flags before the branch
                // returns. It is the last call in this branch, after which the groups opened above
                // are no longer used.
                app.compat.OutlinedBackgroundAndFactoryShim.endGroups(composerImpl, false, false, false)
                return invoke
            }
            4 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // One Modifier.Companion is the root of every separate chain in this branch.
                    // Modifier values are immutable, so sharing the root does not couple the
                    // chains.
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // Intrinsic width plus 8 horizontal and 0 vertical padding sizes the column to
                    // its content, so the divider and Report row below take the flow row's width.
                    val modifier =
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.PaddingModifierShim.intrinsicWidth(modifierCompanion, 2),
                            8f,
                            0f,
                            2,
                        )
                    // This emits a column node. Measure policy, key hash, composition locals and
                    // the materialized modifier are gathered first. startReusableNode then opens
                    // the node, and each property is written into it. The node stays open until
                    // the second endNode at the end of this branch.
                    val applier = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val currentCompositeKeyHash = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    // inserting is true on first composition, so a new node is made with the
                    // constructor. On recomposition, useNode takes up the node already held in the
                    // slot table.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, applier, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    var setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written on insert, or when the value in the slot differs
                    // from the current hash. Recomposing at the same position with the same hash
                    // leaves the node unchanged.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // ReactionOptionsContent gets second, the Function1, and supplies the flow
                    // row's items. rememberComposableLambda under key -1167550042 keeps the same
                    // lambda object between recompositions.
                    val content = app.compat.ComposableLambdaShim.rememberComposableLambda(-1167550042, ReactionOptionsContent(secondValue as Function1<*, *>), composerImpl).asComposable<Function3<androidx.compose.foundation.layout.FlowRowScope, androidx.compose.runtime.Composer, Int, Unit>>()
                    // The flow row passes null for both arrangements and uses the bare
                    // Modifier.Companion, so it adds no padding or size of its own.
                    app.compat.FlowRowShim.flowRow(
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
                    // A strip 1 tall and full width, painted with onBackground at alpha 0.1 in a
                    // rectangle, separates the options from the Report row. Each colour passes
                    // through ULong and back to Long, which keeps its bit pattern unchanged.
                    val modifier2 =
                        app.compat.SizeModifierShim.height(
                            app.compat.SizeModifierShim.fillMaxWidth(
                                app.compat.BackgroundClickableShim.background(
                                    modifierCompanion,
                                    Color((composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.1f).value.toLong(),
                                    app.compat.GraphicsStaticsShim.rectangleShape,
                                ),
                                1.0f,
                            ),
                            1f,
                        )
                    app.compat.SpacerAndInsetsShim.spacer(composerImpl, modifier2)
                    composerImpl.startReplaceGroup(280978030)
                    // first here is the Report action. It is wrapped in ActionDispatcher with tag
                    // 11 and rebuilt only when the action changes by equality.
                    val action = firstValue as Function0<*>
                    val actionChanged = composerImpl.changed(action)
                    var value = composerImpl.rememberedValue()
                    if (actionChanged || value === empty) {
                        value = ActionDispatcher(action, 11)
                        composerImpl.updateRememberedValue(value)
                    }
                    val onClick = value as () -> Unit
                    composerImpl.endReplaceGroup()
                    // clickable comes first in the chain, so both the full width and the 12
                    // vertical padding added after it lie inside the tappable area.
                    val modifier3 =
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.SizeModifierShim.fillMaxWidth(
                                app.compat.BackgroundClickableShim.clickable(modifierCompanion, false, null, onClick, 7),
                                1.0f,
                            ),
                            0f,
                            12f,
                            1,
                        )
                    // The icon and label sit 8 apart, grouped at the horizontal centre of the
                    // full-width row and centred vertically.
                    val value3 = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(
                        app.compat.ArrangementShim.spacedByHorizontal(8f, androidx.compose.ui.Alignment.Companion.CenterHorizontally),
                        androidx.compose.ui.Alignment.Companion.CenterVertically,
                        composerImpl,
                        54,
                    )
                    val currentCompositeKeyHash2 = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap
                    val materialized2 = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier3)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, value3, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap2, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash2) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized2, app.compat.ComposeUiNodeShim.setModifier)
                    // The icon is drawn at size 20 while the vector is built at a default of 24,
                    // so it is scaled down.
                    val modifier4 = app.compat.SizeModifierShim.size(modifierCompanion, 20f)
                    // The flag icon is built once and cached in a static field.
                    val value4 = FlagLineIcon.cached
                        ?: run {
                            // The default size and the viewport are both 24 by 24, so path
                            // coordinates map one to one onto the vector's default size.
                            val defaultSize = 24.0f
                            val builder3 =
                                app.compat.ImageVectorBuilderShim(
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
                            // The path is filled with a SolidColor brush made from a fixed colour
                            // constant.
                            val fill = SolidColor(Color(app.compat.GraphicsStaticsShim.color(4278190080L).toULong()))
                            val vectorBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                            // The first subpath is the outer outline. It starts at (12.382, 3),
                            // steps down to (14, 5), runs right to x 20, down to y 18, back
                            // through (12, 16) to x 5, down to y 22, and then up the left edge at
                            // x 3 to close.
                            vectorBuilder.moveTo(12.382f, 3.0f)
                            vectorBuilder.curveTo(12.7607f, 3.0f, 13.107f, 3.214f, 13.2764f, 3.5528f)
                            vectorBuilder.lineTo(14.0f, 5.0f)
                            vectorBuilder.horizontalLineTo(20.0f)
                            vectorBuilder.curveTo(20.5523f, 5.0f, 21.0f, 5.4477f, 21.0f, 6.0f)
                            vectorBuilder.verticalLineTo(17.0f)
                            vectorBuilder.curveTo(21.0f, 17.5523f, 20.5523f, 18.0f, 20.0f, 18.0f)
                            vectorBuilder.horizontalLineTo(13.618f)
                            vectorBuilder.curveTo(13.2393f, 18.0f, 12.893f, 17.786f, 12.7236f, 17.4472f)
                            vectorBuilder.lineTo(12.0f, 16.0f)
                            vectorBuilder.horizontalLineTo(5.0f)
                            vectorBuilder.verticalLineTo(22.0f)
                            vectorBuilder.horizontalLineTo(3.0f)
                            vectorBuilder.verticalLineTo(3.0f)
                            vectorBuilder.horizontalLineTo(12.382f)
                            vectorBuilder.close()
                            // The second subpath is the inner outline. It goes left along y 5 and
                            // then down, where the first path went right and then down, so the two
                            // outlines wind in opposite directions.
                            vectorBuilder.moveTo(11.7639f, 5.0f)
                            vectorBuilder.horizontalLineTo(5.0f)
                            vectorBuilder.verticalLineTo(14.0f)
                            vectorBuilder.horizontalLineTo(13.2361f)
                            vectorBuilder.lineTo(14.2361f, 16.0f)
                            vectorBuilder.horizontalLineTo(19.0f)
                            vectorBuilder.verticalLineTo(7.0f)
                            vectorBuilder.horizontalLineTo(12.7639f)
                            vectorBuilder.lineTo(11.7639f, 5.0f)
                            vectorBuilder.close()
                            // addPath attaches the collected path nodes with the fill, and build
                            // turns the builder into an ImageVector that is stored in the cache
                            // and reused.
                            app.compat.ImageVectorBuilderShim.addPath(builder3, vectorBuilder.nodes, fill)
                            val imageVector = builder3.build()
                            FlagLineIcon.cached = imageVector
                            imageVector
                        }
                    // The null content description marks the icon as decorative for accessibility,
                    // so the Report text beside it carries the meaning.
                    app.compat.MaterialIconShim.iconVector(value4, null, modifier4, 0L, composerImpl, 432, 8)
                    // Both the font size and the line height are 14 sp.
                    app.compat.MaterialTextShim.text("Report", null, 0L, app.compat.MergedWidgetShim.sp(14), null, null, null, 0L, null, null, app.compat.MergedWidgetShim.sp(14), 0, false, 0, 0, null, null, composerImpl, 0xc06, 6, 0x1fbf6)
                    // The first endNode closes the Report row and the second closes the outer
                    // column. They pair with the two startReusableNode calls above in reverse
                    // order.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    composerImpl.startReplaceGroup(-1640082716)
                    var value = composerImpl.rememberedValue()
                    // This remember has no key, so the StateSetterLambda is built once from the
                    // states seen on first composition. The casts run only inside this if, so
                    // later compositions do not check the inputs' types.
                    if (value === empty) {
                        val mutableState = secondValue as androidx.compose.runtime.MutableState<*>
                        // The int state comes from first and the other state from second, with tag
                        // 27 passed ahead of them.
                        value = StateSetterLambda(27, firstValue as androidx.compose.runtime.MutableIntState, mutableState)
                        composerImpl.updateRememberedValue(value)
                    }
                    val onResult = value as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // ItemRenderer receives null as its first argument and the remembered callback
                    // as its second.
                    ItemRenderer.render(null, onResult, composerImpl, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // The caller's Modifier from first is the base of this column, with intrinsic
                    // width added, so any size or padding the caller set still applies.
                    val modifier =
                        app.compat.PaddingModifierShim.intrinsicWidth(
                            firstValue as androidx.compose.ui.Modifier,
                            2,
                        )
                    // The column's children are centred vertically and aligned to the start
                    // horizontally.
                    val applier = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.center, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 54)
                    val currentCompositeKeyHash = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, applier, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // The title fills the width with 16 padding on every side, at 16 sp with a 16
                    // sp line height.
                    app.compat.MaterialTextShim.text("Select count", app.compat.PaddingModifierShim.paddingAll(app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 16f), 0L, app.compat.MergedWidgetShim.sp(16), null, null, null, 0L, null, null, app.compat.MergedWidgetShim.sp(16), 0, false, 0, 0, null, null, composerImpl, 3126, 6, 130036)
                    val modifier2 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    // Each option has its own replace group with a distinct key, so its remembered
                    // callback keeps a fixed slot. The options are written out rather than looped,
                    // so adding one needs a new group with a new key.
                    composerImpl.startReplaceGroup(89062272)
                    val function1 = secondValue as Function1<*, *>
                    val x3 = composerImpl.changed(function1)
                    var value5 = composerImpl.rememberedValue()
                    if (x3 || value5 === empty) {
                        // The PickerCallbackAction tags map to labels as follows: 5 is x100, 6 is
                        // x50, 7 is x20, 8 is x10, 9 is x2 and 10 is x1. All six share the
                        // Function1 from second, so only the tag differs between them.
                        value5 = PickerCallbackAction(5, function1)
                        composerImpl.updateRememberedValue(value5)
                    }
                    val onClick = value5 as () -> Unit
                    composerImpl.endReplaceGroup()
                    // clickable is applied before the 8 padding, so taps on the padding count.
                    // Each option row fills the column's width.
                    val modifier3 = app.compat.PaddingModifierShim.paddingAll(app.compat.BackgroundClickableShim.clickable(modifier2, false, null, onClick, 7), 8f)
                    val text = "x100"
                    val size = app.compat.MergedWidgetShim.sp(14)
                    val size2 = app.compat.MergedWidgetShim.sp(14)
                    // All six option labels share one SemiBold weight, 14 sp size and centred
                    // alignment.
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    app.compat.MaterialTextShim.text(text, modifier3, 0L, size, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, size2, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier4 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    composerImpl.startReplaceGroup(89074687)
                    // x4, value6 and onClick2 are reused for the later options. Each is reassigned
                    // before it is read, so no value carries over from the previous option.
                    var x4 = composerImpl.changed(function1)
                    var value6 = composerImpl.rememberedValue()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(6, function1)
                        composerImpl.updateRememberedValue(value6)
                    }
                    var onClick2 = value6 as () -> Unit
                    composerImpl.endReplaceGroup()
                    val modifier5 = app.compat.PaddingModifierShim.paddingAll(app.compat.BackgroundClickableShim.clickable(modifier4, false, null, onClick2, 7), 8f)
                    val text2 = "x50"
                    val size3 = app.compat.MergedWidgetShim.sp(14)
                    val size4 = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text(text2, modifier5, 0L, size3, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, size4, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier6 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    composerImpl.startReplaceGroup(89087039)
                    x4 = composerImpl.changed(function1)
                    value6 = composerImpl.rememberedValue()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(7, function1)
                        composerImpl.updateRememberedValue(value6)
                    }
                    onClick2 = value6 as () -> Unit
                    composerImpl.endReplaceGroup()
                    val modifier7 = app.compat.PaddingModifierShim.paddingAll(app.compat.BackgroundClickableShim.clickable(modifier6, false, null, onClick2, 7), 8f)
                    val text3 = "x20"
                    val size5 = app.compat.MergedWidgetShim.sp(14)
                    val size6 = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text(text3, modifier7, 0L, size5, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, size6, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier8 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    composerImpl.startReplaceGroup(89099391)
                    x4 = composerImpl.changed(function1)
                    value6 = composerImpl.rememberedValue()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(8, function1)
                        composerImpl.updateRememberedValue(value6)
                    }
                    onClick2 = value6 as () -> Unit
                    composerImpl.endReplaceGroup()
                    val modifier9 = app.compat.PaddingModifierShim.paddingAll(app.compat.BackgroundClickableShim.clickable(modifier8, false, null, onClick2, 7), 8f)
                    val text4 = "x10"
                    val size7 = app.compat.MergedWidgetShim.sp(14)
                    val size8 = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text(text4, modifier9, 0L, size7, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, size8, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier10 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    composerImpl.startReplaceGroup(89111742)
                    x4 = composerImpl.changed(function1)
                    value6 = composerImpl.rememberedValue()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(9, function1)
                        composerImpl.updateRememberedValue(value6)
                    }
                    onClick2 = value6 as () -> Unit
                    composerImpl.endReplaceGroup()
                    val modifier11 = app.compat.PaddingModifierShim.paddingAll(app.compat.BackgroundClickableShim.clickable(modifier10, false, null, onClick2, 7), 8f)
                    val text5 = "x2"
                    val size9 = app.compat.MergedWidgetShim.sp(14)
                    val size10 = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text(text5, modifier11, 0L, size9, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, size10, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    val modifier12 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    composerImpl.startReplaceGroup(89124030)
                    x4 = composerImpl.changed(function1)
                    value6 = composerImpl.rememberedValue()
                    if (x4 || value6 === empty) {
                        value6 = PickerCallbackAction(10, function1)
                        composerImpl.updateRememberedValue(value6)
                    }
                    onClick2 = value6 as () -> Unit
                    composerImpl.endReplaceGroup()
                    val modifier13 = app.compat.PaddingModifierShim.paddingAll(app.compat.BackgroundClickableShim.clickable(modifier12, false, null, onClick2, 7), 8f)
                    val text6 = "x1"
                    val size11 = app.compat.MergedWidgetShim.sp(14)
                    val size12 = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text(text6, modifier13, 0L, size11, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, size12, 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 129492)
                    // One endNode closes the column opened above. Each Text call before it closes
                    // its own node.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // The full-width background fades from black at alpha 0.4 at the top to
                    // transparent at the bottom. This brush is not remembered, so it is rebuilt on
                    // each composition.
                    val modifier =
                        app.compat.BackgroundClickableShim.backgroundBrush(
                            app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f),
                            androidx.compose.ui.graphics.Brush.verticalGradient(listOf(Color(Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.4f).value.toLong().toULong()), Color(Color.Transparent.value.toLong().toULong()))),
                            null,
                            0.0f,
                            6,
                        )
                    val applier = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val currentCompositeKeyHash = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, applier, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // The five-stop black gradient, with alpha 0.9, 0.75, 0.35, 0.15 and 0.01, is
                    // remembered without a key and built once, since it depends on no input or
                    // theme value.
                    composerImpl.startReplaceGroup(-271780980)
                    var value7 = composerImpl.rememberedValue()
                    if (value7 === empty) {
                        val black = Color.Black.value.toLong()
                        value7 = androidx.compose.ui.graphics.Brush.verticalGradient(
                            listOf(
                                Color(Color(black.toULong()).copy(alpha = 0.9f).value.toLong().toULong()),
                                Color(Color(black.toULong()).copy(alpha = 0.75f).value.toLong().toULong()),
                                Color(Color(black.toULong()).copy(alpha = 0.35f).value.toLong().toULong()),
                                Color(Color(black.toULong()).copy(alpha = 0.15f).value.toLong().toULong()),
                                Color(Color(black.toULong()).copy(alpha = 0.01f).value.toLong().toULong()),
                            ),
                        )
                        composerImpl.updateRememberedValue(value7)
                    }
                    val gradientBrush = value7 as androidx.compose.ui.graphics.Brush
                    composerImpl.endReplaceGroup()
                    // Reading value during composition subscribes this branch to first, so a
                    // change of create state recomposes it.
                    val createState = (firstValue as androidx.compose.runtime.MutableState<*>).value
                    // The target alpha is 1 when the state holds a CreateSuccess and 0 for any
                    // other value, including null. animateFloatAsState moves between them over
                    // time, so the overlay fades rather than switching at once.
                    val floatState = app.compat.AnimateFloatAsStateShim.animateFloatAsState(if (createState is CreateSuccess) 1.0f else 0.0f, null, 0f, "", composerImpl, 3072, 22)
                    composerImpl.startReplaceGroup(-271759922)
                    // changed compares the State holder returned by the animation, not its current
                    // float. The draw lambda is therefore rebuilt only when that holder object is
                    // replaced.
                    val x5 = composerImpl.changed(floatState)
                    value7 = composerImpl.rememberedValue()
                    if (x5 || value7 === empty) {
                        value7 = BrushAlphaDrawLambda(gradientBrush, floatState, 0)
                        composerImpl.updateRememberedValue(value7)
                    }
                    val onDraw = value7 as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // drawBehind paints the gradient lambda beneath the bar's own content. The bar
                    // gets the title Create and Color.White as its colour argument.
                    TopBar(
                        androidx.compose.ui.Modifier.drawBehind(onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit),
                        true,
                        "Create",
                        null,
                        Color.White.value.toLong(),
                        null,
                        null,
                        null,
                        composerImpl,
                        0x61b0,
                        232,
                    )
                    // second must hold a UserState. A null vipStatus counts as not VIP, so the
                    // badge then gets false.
                    val vipStatus: UserVipStatusModel? = ((secondValue as androidx.compose.runtime.State<*>).value as UserState).vipStatus
                    VipBadge.show(null, if (vipStatus != null) vipStatus.vip else false, composerImpl, 6)
                    // This closes the column that holds TopBar and VipBadge, stacked top to
                    // bottom.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    val mutableState = firstValue as androidx.compose.runtime.MutableState<*>
                    // text is the current zone list. changed compares it by equality, so a new
                    // list holding equal zones keeps the names already built.
                    val text = mutableState.value as List<*>
                    composerImpl.startReplaceGroup(-1638234205)
                    val x6 = composerImpl.changed(text)
                    var value8 = composerImpl.rememberedValue()
                    if (x6 || value8 === empty) {
                        // The list is read again to build the names. Composition reads a single
                        // snapshot, so this is the same value as text.
                        val source = mutableState.value as List<*>
                        // The ArrayList is sized to the zone count up front. Two zones named A and
                        // null give [A, null], and an empty list gives an empty list of names. Any
                        // element that is not an MZone throws here.
                        val zones: MutableList<String?> = source.size.let { capacity ->
                            ArrayList<String?>(capacity)
                        }
                        value8 = zones
                        for (item in source) {
                            zones.add((item as MZone).zoneName)
                        }
                        composerImpl.updateRememberedValue(value8)
                    }
                    val zoneNames = value8 as List<*>
                    composerImpl.endReplaceGroup()
                    // The background uses the theme background colour at alpha 0.9 in a rectangle.
                    // Of the four side paddings, only the last is 8.
                    val modifier =
                        app.compat.PaddingModifierShim.paddingSides(
                            app.compat.BackgroundClickableShim.background(
                                androidx.compose.ui.Modifier.Companion,
                                Color((composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).background.value.toLong().toULong()).copy(alpha = 0.9f).value.toLong(),
                                app.compat.GraphicsStaticsShim.rectangleShape,
                            ),
                            0f,
                            0f,
                            0f,
                            8f,
                            7,
                        )
                    val box = app.compat.PaddingModifierShim.paddingValues(0f, 0f, 3)
                    val state = secondValue as androidx.compose.foundation.pager.PagerState
                    // The bar has no title and 0L as its colour. The zone names and pager state go
                    // to ModuleSectionContent, remembered under key 1317962546, and defaultSlot
                    // fills the next slot.
                    TopBar(
                        app.compat.PaddingModifierShim.padding(modifier, box),
                        false,
                        "",
                        null,
                        0L,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1317962546, ModuleSectionContent(zoneNames, state), composerImpl),
                        ModuleSectionSingletons.defaultSlot,
                        null,
                        composerImpl,
                        14355456,
                        22,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // Colours come from the Material theme's LocalColors. Reading them here makes
                    // this branch recompose when that local changes.
                    val color = (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).primary.value.toLong()
                    composerImpl.startReplaceGroup(280552960)
                    var value9 = composerImpl.rememberedValue()
                    // The gradient is remembered with no key, so it keeps the primary colour seen
                    // on first composition even if the theme changes later.
                    if (value9 === empty) {
                        // The gradient runs left to right from full primary to primary at alpha
                        // 0.7.
                        value9 =
                            androidx.compose.ui.graphics.Brush.horizontalGradient(
                                listOf(
                                    Color(color.toULong()),
                                    Color(Color(color.toULong()).copy(alpha = 0.7f).value.toLong().toULong()),
                                ),
                            )
                        composerImpl.updateRememberedValue(value9)
                    }
                    val gradientBrush = value9 as androidx.compose.ui.graphics.Brush
                    composerImpl.endReplaceGroup()
                    // Unlike the brush, this colour is recomputed on each composition, so it
                    // follows onBackground at alpha 0.2.
                    val background = Color((composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.2f).value.toLong()
                    val action = firstValue as Function0<*>
                    val value10 = secondValue as androidx.compose.runtime.State<*>
                    // The card passes only null or zero for its styling arguments. Its content is
                    // SubmitButtonContent, which receives the action, the State, the background
                    // colour and the brush.
                    app.compat.MaterialCardShim.card(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0.0f,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1356072981, SubmitButtonContent(action, value10, background, gradientBrush), composerImpl),
                        composerImpl,
                        1572864,
                        63,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    val viewModel = firstValue as CharacterChatViewModel
                    val title = secondValue as String
                    // The view model and title go to ChatContentLambda with tag 9 rather than to
                    // TopBar's title, which stays empty. The bar draws whatever that lambda emits.
                    val content = app.compat.ComposableLambdaShim.rememberComposableLambda(-744136930, ChatContentLambda(9, viewModel, title), composerImpl)
                    TopBar(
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
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if ((bits and 0b11 != 0b10 || !composerImpl.skipping).let { it }) {
                    // An outer box aligned to the top start holds the column and the close button.
                    // The button later aligns itself to the top end inside this box, so it sits
                    // over the column's corner.
                    val boxPolicy =
                        app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(
                            androidx.compose.ui.Alignment.Companion.TopStart,
                            false,
                        )
                    val currentCompositeKeyHash = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, androidx.compose.ui.Modifier.Companion)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    var setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    val boxScope = app.compat.BoxScopeShim.INSTANCE
                    // navigationBarsPadding comes first in the chain, so the 16 padding lies
                    // inside the area kept clear of the navigation bar.
                    val modifier2 =
                        app.compat.SpacerAndInsetsShim.navigationBarsPadding(androidx.compose.ui.Modifier.Companion)
                            .let { base ->
                                app.compat.PaddingModifierShim.paddingAll(base, 16.0f)
                            }
                    val alignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    // The title and the row sit 16 apart, centred horizontally. The same alignment
                    // object is reused by each item column in the loop.
                    val applier2 = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(16.0f), alignment, composerImpl, 0x36)
                    val currentCompositeKeyHash2 = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap
                    val materialized2 = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier2)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, applier2, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap2, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash2) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized2, app.compat.ComposeUiNodeShim.setModifier)
                    // The title More is drawn at 20 sp, SemiBold, with a 20 sp line height.
                    app.compat.MaterialTextShim.text("More", null, 0L, app.compat.MergedWidgetShim.sp(20), null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, app.compat.MergedWidgetShim.sp(20), 0, false, 0, 0, null, null, composerImpl, 0x30c06, 6, 130006)
                    val modifier3 = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    // Items sit 8 apart along a full-width row, aligned to its top.
                    val applier3 = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
                    val currentCompositeKeyHash3 = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap
                    val materialized3 = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier3)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, applier3, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap3, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash3) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, materialized3, app.compat.ComposeUiNodeShim.setModifier)
                    val rowScope = app.compat.RowScopeShim.INSTANCE
                    // The loop runs inside one replace group. Items carry no key, so slots are
                    // matched to items by position, and reordering the pairs reuses slots in the
                    // new order.
                    composerImpl.startReplaceGroup(677752277)
                    val items = firstValue as List<*>
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        // Each item must be a Pair whose second value is a String, or the casts
                        // throw. The whole pair is handed to RowScopeHelper.
                        val messages = iterator.next() as Pair<*, *>
                        // Weight 1 with fill true gives each item an equal share of the row. For
                        // example, with 3 pairs in a row 320 wide, the two gaps of 8 leave 304, so
                        // each item is about 101.3 wide. The clip to 8 rounded corners comes
                        // before clickable, so the ripple is clipped too. ItemClickLambda(6) is
                        // built fresh on each pass and gets no pair.
                        val modifier4 =
                            app.compat.PaddingModifierShim.paddingSymmetric(
                                app.compat.BackgroundClickableShim.clickable(
                                    app.compat.AnimatedContentClipShim.clip(rowScope.weightModifier(androidx.compose.ui.Modifier.Companion, 1.0f, true), app.compat.RoundedCornerShapeShim.roundedCornerShape(8.0f)),
                                    false,
                                    null,
                                    ItemClickLambda(6),
                                    7,
                                ),
                                0f,
                                12f,
                                1,
                            )
                        // Each item is a column holding the card and then the caption, 8 apart and
                        // centred.
                        val applier4 = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(8.0f), alignment, composerImpl, 54)
                        val currentCompositeKeyHash4 = composerImpl.compoundKeyHash
                        val currentCompositionLocalMap4 = composerImpl.currentCompositionLocalMap
                        val materialized4 = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier4)
                        val itemConstructor = app.compat.ComposeUiNodeShim.constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(itemConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, applier4, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, currentCompositionLocalMap4, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        var setCompositeKeyHash4 = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash4) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4, setCompositeKeyHash4)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, materialized4, app.compat.ComposeUiNodeShim.setModifier)
                        // RowScopeHelper gets the pair and tag 8 and supplies the card's content.
                        // The card is circular and tinted with a fixed colour constant.
                        val block = RowScopeHelper(messages, 8)
                        app.compat.MaterialCardShim.card(null, app.compat.RoundedCornerShapeShim.circleShape, app.compat.GraphicsStaticsShim.color(4282661982L), 0L, null, 0.0f, app.compat.ComposableLambdaShim.rememberComposableLambda(-963008393, block, composerImpl), composerImpl, 1573248, 57)
                        val item2 = messages.second as String
                        val size13 = app.compat.MergedWidgetShim.sp(10)
                        val size14 = app.compat.MergedWidgetShim.sp(10)
                        // The caption is the pair's second value, drawn at 10 sp in onSurface at
                        // alpha 0.8.
                        app.compat.MaterialTextShim.text(item2, null, Color((composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).onSurface.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong(), size13, null, null, null, 0L, null, null, size14, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034)
                        // This closes the item's column, so each pass through the loop ends at the
                        // node depth it started from.
                        composerImpl.endNode()
                    }
                    // After the loop the helper is called with the composer and the flags false,
                    // true and true. What follows is aligned with the box scope, and one endNode
                    // remains, which closes the box.
                    app.compat.OutlinedBackgroundAndFactoryShim.endGroups(composerImpl, false, true, true)
                    val modifier6 = boxScope.alignModifier(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.TopEnd)
                    composerImpl.startReplaceGroup(1584879217)
                    // second is the close action. ActionDispatcher with tag 20 wraps it and is
                    // rebuilt only when the action changes by equality.
                    val value11 = secondValue as Function0<*>
                    val x7 = composerImpl.changed(value11)
                    var value12 = composerImpl.rememberedValue()
                    if (x7 || value12 === empty) {
                        value12 = ActionDispatcher(value11, 20)
                        composerImpl.updateRememberedValue(value12)
                    }
                    val onClose = value12 as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The button is aligned to the box's top end and draws the icon content from
                    // ServiceLocator, cast to a composable Function2.
                    app.compat.MaterialIconButtonShim.iconButton(onClose, modifier6, false, null, ServiceLocator.iconContent as Function2<androidx.compose.runtime.Composer, Int, Unit>, composerImpl, 0x6000, 12)
                    // This closes the outer box, the node opened first in this branch.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
