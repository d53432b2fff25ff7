/*
 * Composable function object that Compose invokes with a Composer and a changed-flags value, where
 * `variant` picks which piece of screen UI to emit and `state` supplies the data that piece reads.
 * Each branch first decides whether the group can be skipped; if not, it emits its content. The
 * branches provide a popup-height composition local, show a top bar with the user's name, pick an
 * icon from a Boolean, show a bottom app bar, build a gradient panel with a label and a switch,
 * pick an image from the input type, or animate on the state's value. The cast applied to `state`
 * differs per branch, so a variant must be created with a matching state.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import app.compat.PaddingModifierShim as PaddingKt
import app.compat.SizeModifierShim as SizeKt
import app.chat.input.InputType
import app.layout.scaffold.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion
import androidx.compose.runtime.Composable
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.State
import chat.ui.FlowCollectCoroutine2
import chat.ui.NullCollectCoroutine
import chat.ui.TransformAction
import app.feedback.FeedbackLambdas
import androidx.compose.ui.graphics.Color
import app.compat.ArrangementShim
import app.compat.ColumnMeasurePolicyShim
import app.compat.RowMeasurePolicyShim
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import app.analytics.SettingsHolder
import app.pager.PopupComposables
import app.compat.RoundedCornerShapeShim
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.UserState

/**
 * Each branch casts `state` to what it needs: Int for 0, UserState for 1, Boolean for 2,
 * MutableState for 3 and 4, InputType for 5, and nothing for the rest; a mismatched pair throws
 * ClassCastException at composition time.
 */
class PlayerScreenContent(@JvmField val state: State<*>, @JvmField val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags; any other types fail the
     * casts inside the chosen branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The empty Modifier every branch chains its own modifiers from.
        val modifier = androidx.compose.ui.Modifier.Companion
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2 and the composer says it may skip,
                // the group keeps its previous output; for example flags 6 gives 6 and 3 = 2 and
                // skips, while flags 1 gives 1 and runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content provided here was one of this package's composable singletons (NavLambdas),
                    // the home tabs' screens, which are lost; it draws
                    // nothing until they are written.
                    app.compat.RuntimeShim.compositionLocalProvider(PopupComposables.LocalPopupHeight.provides(state as State<Int>), { _: Composer, _: Int -> }, composer, 56)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    //标题栏
                    val padding = PaddingKt.paddingValues(20f, 0f, 10f, 0f, 10)
                    // userInfo may be null, in which case the bar title falls back to the empty
                    // string.
                    val userInfo = (state.value as UserState).userInfo
                    val name = userInfo?.name ?: ""
                    TopAppBar(PaddingKt.padding(modifier, padding), false, name, null, 0L, null, null, null, composer, 14158848, 50)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is drawn at size 28 whichever painter is chosen.
                    val sizeModifier = SizeKt.size(modifier, 28f)
                    //根据状态切换图标
                    val painter = if (state.value as Boolean) {
                        val impl = composer as androidx.compose.runtime.Composer
                        // The two branches open replace groups with different keys, so flipping
                        // the Boolean swaps whole groups instead of reusing the other branch's
                        // slots for the painter.
                        impl.startReplaceGroup(-1704464178)
                        val drawn = app.compat.PainterViewModelShim.painterResource(impl, 2131231097)
                        impl.endReplaceGroup()
                        drawn
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-1704461426)
                        val drawn = app.compat.PainterViewModelShim.painterResource(impl, 2131231096)
                        impl.endReplaceGroup()
                        drawn
                    }
                    // The icon is tinted with white and has no content description.
                    app.compat.MaterialIconShim.iconPainter(painter, null, sizeModifier, Color.White.value.toLong(), composer, 3504, 0)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bar content is remembered under its own key, so the same FeedbackLambdas
                    // instance bound to the mutable state is reused across recompositions.
                    val barContent = app.compat.ComposableLambdaShim.rememberComposableLambda(-1970484671, FeedbackLambdas(state as androidx.compose.runtime.MutableState<*>, 1), composer)
                    val panel: @Composable () -> Unit = {
                        BottomAppBar(content = barContent as @Composable RowScope.() -> Unit)
                    }
                    (panel as (Composer, Int) -> Unit).invoke(composer, 1)
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    //视频播放
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-752816660)
                    // On first composition the slot holds Composer.Empty, so the gesture block is
                    // created once and stored; later recompositions read back the same instance.
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = FlowCollectCoroutine2(state as androidx.compose.runtime.MutableState<Boolean>, null)
                        impl.updateRememberedValue(remembered)
                    }
                    val collectBlock = remembered as Function2<*, *, *>
                    impl.endReplaceGroup()
                    // Keyed on Unit, this pointer handler is never restarted by a key change; it
                    // sits before the padding, so it covers the whole padded area.
                    val withCollect = modifier.pointerInput(Unit, collectBlock as suspend PointerInputScope.() -> Unit)
                    val sidePadding = 16f
                    // sidePadding is reused further down as the inner start padding, so both stay
                    // at 16.
                    val padded = PaddingKt.paddingSides(withCollect, 0f, 48f, sidePadding, 0f, 9)
                    val gap = 8f
                    // gap 8 serves both as the corner radius here and as the row spacing below;
                    // the second pointer handler comes after the clip, so it only covers the
                    // rounded panel.
                    val clipped = padded.clip(app.compat.RoundedCornerShapeShim.roundedCornerShape(gap)).pointerInput(
                        Unit,
                        NullCollectCoroutine()
                    )
                    // Three stops of a linear gradient; with no start or end given,
                    // Brush.linearGradient runs from the top-left to the bottom-right corner.
                    val firstColor = Color(app.compat.GraphicsStaticsShim.color(4281216608L).toULong())
                    val secondColor = Color(app.compat.GraphicsStaticsShim.color(4280688179L).toULong())
                    val thirdColor = app.compat.GraphicsStaticsShim.color(4283444293L)
                    // The background is applied after the clip, so the gradient is confined to the
                    // rounded shape; the 12 vertical padding and 16 start padding then inset the
                    // column's content.
                    val content = PaddingKt.paddingSides(
                        PaddingKt.paddingSymmetric(
                            clipped.background(Brush.linearGradient(listOf(firstColor, secondColor, Color(thirdColor.toULong())))),
                            0f, 12f, 1
                        ),
                        sidePadding, 0f, 0f, 0f, 14
                    )

                    //列节点
                    val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, Companion.Start, impl, 0)
                    // The key hash and composition locals are read before the node is started, so
                    // they describe this position in the tree.
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = app.compat.ComposedModifierShim.materializeModifier(impl, content)
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    // When inserting, a fresh layout node is created; otherwise the node already
                    // in that slot is reused and only its properties are updated.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    // Measure policy and locals are pushed to the node through setters, and
                    // RuntimeShim.setNode applies each one to the current node.
                    app.compat.RuntimeShim.setNode(impl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(impl, columnLocals, setLocalMap)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, avoiding a redundant update on every recomposition.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(impl, columnModifier, setModifier)

                    //行节点
                    val centerVertically = Companion.CenterVertically
                    // Children are spaced 8 apart and centered vertically; the row itself gets no
                    // modifier beyond the empty one.
                    val rowPolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(gap), centerVertically, impl, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowModifier = app.compat.ComposedModifierShim.materializeModifier(impl, modifier)
                    // The row node starts while the column node is still open, so it becomes the
                    // column's child.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(impl, rowPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(impl, rowLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(impl, rowModifier, setModifier)
                    // Label text size of 12 sp, used with medium weight and white color.
                    val fontSize = app.compat.MergedWidgetShim.sp(12)
                    app.compat.MaterialTextShim.text("Play Video", null, Color.White.value.toLong(), fontSize, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 200070, 0, 131026)
                    val switchModifier = SizeKt.height(modifier, 24f)
                    // The switch position comes from SettingsHolder.showVideo, not from this
                    // object's state; TransformAction(7) receives the new value when it is
                    // toggled.
                    val checked = app.analytics.SettingsHolder.showVideo.value as Boolean
                    val switchAccent = app.compat.GraphicsStaticsShim.color(4294592673L)
                    val switchMuted = app.compat.GraphicsStaticsShim.color(4284240263L)
                    val switchControl: @Composable () -> Unit = {
                        val colors = SwitchDefaults.colors(checkedThumbColor = Color(switchAccent.toULong()), checkedTrackColor = Color(app.compat.GraphicsStaticsShim.color(4284162442L).toULong()), uncheckedThumbColor = Color(switchMuted.toULong()), uncheckedTrackColor = Color(app.compat.GraphicsStaticsShim.color(4280162107L).toULong()))
                        Switch(checked, TransformAction(7) as (Boolean) -> Unit, switchModifier, colors = colors)
                    }
                    (switchControl as (Composer, Int) -> Unit).invoke(impl, 1)
                    // The first endNode closes the row and the second closes the column, the
                    // reverse of the order they were started.
                    impl.endNode()
                    impl.endNode()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The image is drawn at size 32 in either state.
                    val sizeModifier = SizeKt.size(modifier, 32f)
                    //根据选中状态切换图标
                    val painter = if ((state.value as InputType).isIdeaInputting) {
                        val impl = composer as androidx.compose.runtime.Composer
                        // Distinct group keys keep the two painter branches apart, as in the
                        // Boolean icon branch.
                        impl.startReplaceGroup(1300530699)
                        val drawn = app.compat.PainterViewModelShim.painterResource(impl, 2131231032)
                        impl.endReplaceGroup()
                        drawn
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(1300681545)
                        val drawn = app.compat.PainterViewModelShim.painterResource(impl, 2131231033)
                        impl.endReplaceGroup()
                        drawn
                    }
                    // The image has no content description.
                    app.compat.MergedWidgetShim.image(painter, null, sizeModifier, null, null, 0f, null, composer, 432, 120)
                }
            }
            else -> {
                // For these variants state.value is passed as the first argument, with
                // TransformAction(16) as the transition builder and an empty label.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The default branch handles every variant above 5, not just one.
                    // Its content was a composable singleton of app.chat.input that is lost (the
                    // tree's CheckIconComposables/IconContentLambda hold none of that shape); it draws
                    // nothing until it is written.
                    app.compat.AnimatedContentClipShim.animatedContent<Any?>(state.value, null, TransformAction(16) as (androidx.compose.animation.AnimatedContentTransitionScope<Any?>) -> androidx.compose.animation.ContentTransform, null, "", null, { _: androidx.compose.animation.AnimatedContentScope, _: Any?, _: Composer, _: Int -> }, composer, 1597824, 42)
                }
            }
        }
        // The result is always Unit; every branch works only through the composer.
        return Unit
    }
}
