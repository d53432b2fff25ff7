package app.chat.ui2

import android.support.v4.media.GradientBackground
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.chat.input.CheckIconComposables
import app.chat.input.InputType
import app.layout.scaffold.TopAppBar
import app.runtime.ComposeHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.State
import assets.CharacterPanel
import chat.ui.FlowCollectCoroutine2
import chat.ui.NullCollectCoroutine
import chat.ui.TransformAction
import composable.ComposableLambdas
import app.feedback.FeedbackLambdas
import feedback.TitleBarLambdas
import graphics.ColorUtils
import androidx.compose.ui.graphics.Color
import helpers.BackgroundHelper
import input.EffectModifiers
import G.k_2
import G.w_2
import G.n0_2
import T.Y_2
import material.SwitchControl
import T.k1_2
import node.UiNodeSetters
import app.analytics.SettingsHolder
import settings.SettingsLocals
import N.f_2
import surface.Panels
import text.FontWeights
import theme.ColorSchemes
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import app.chat.UserState
import util.ComposeUtils
import widgets.IconButtonUtils

/**
 * One class serves several composable bodies, and variant picks which one runs. The state value is
 * cast to a different type per variant: the provided value for 0, UserState for 1, Boolean for 2,
 * InputType for 5, and passed through as is for the default branch.
 */
class PlayerScreenContent(@JvmField val state: State, @JvmField val variant: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier.Companion
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The low two bits of the changed flags equal 2 only when nothing changed. The
                // body is skipped just when the composer is also skipping, so an unchanged
                // recomposition reuses the previous output.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    X.d_2.a(SettingsLocals.localState.provides(state), NavLambdas.providedContent, composer, 56)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    //标题栏
                    val padding = PaddingKt.paddingValues(20f, 0f, 10f, 0f, 10)
                    val userInfo = (state.value as UserState).userInfo
                    // When there is no user info, the bar shows an empty title instead of failing.
                    val name = userInfo?.name ?: ""
                    TopAppBar.show(null, false, name, padding, 0L, null, TitleBarLambdas.barContent, null, composer, 14158848, 51)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeModifier = SizeKt.size(modifier, 28f)
                    //根据状态切换图标
                    val painter = if (state.value as Boolean) {
                        val impl = composer as androidx.compose.runtime.Composer
                        // Each branch gets its own replace group with a distinct key, so switching
                        // the icon replaces that slot instead of mixing state between the two
                        // painters.
                        impl.startReplaceGroup(-1704464178)
                        val drawn = CharacterPanel.painterFor(impl, 2131231097)
                        impl.endReplaceGroup()
                        drawn
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-1704461426)
                        val drawn = CharacterPanel.painterFor(impl, 2131231096)
                        impl.endReplaceGroup()
                        drawn
                    }
                    T.Y_2.a(painter, null, sizeModifier, Color.iconTint, composer, 3504, 0)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Panels.panel(
                        null, 0L, null, null,
                        f0.b_2.b(-1970484671, FeedbackLambdas(state, 1), composer),
                        composer, 24576, 15
                    )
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
                    // The collecting block is created once and cached in the composition, so
                    // recomposition keeps the same instance. Because pointerInput is keyed on
                    // Unit, it is not restarted.
                    var remembered = impl.rememberedValue()
                    // EMPTY marks a slot with no remembered value yet, which is true only on first
                    // composition.
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = FlowCollectCoroutine2(state, null)
                        impl.updateRememberedValue(remembered)
                    }
                    val collectBlock = remembered as Function2<*, *, *>
                    impl.endReplaceGroup()
                    val withCollect = EffectModifiers.pointerInput(modifier, Unit, collectBlock)
                    val sidePadding = 16f
                    // The outer padding is 48 at the top and 16 at the end. The content padding
                    // below adds 12 vertically and 16 at the start, so the gradient box sits inset
                    // by 16 on both sides.
                    val padded = PaddingKt.padding(withCollect, 0f, 48f, sidePadding, 0f, 9)
                    val gap = 8f
                    // The clip comes before the gradient, so the gradient is painted inside the
                    // rounded shape with an 8 corner radius. A second pointer handler is attached
                    // to the clipped area.
                    val clipped = EffectModifiers.pointerInput(
                        BackgroundHelper.clip(padded, N.f_2.b(gap)),
                        Unit,
                        NullCollectCoroutine(2, null)
                    )
                    val firstColor = Color(ColorUtils.color(4281216608L))
                    val secondColor = Color(ColorUtils.color(4280688179L))
                    val thirdColor = ColorUtils.color(4283444293L)
                    val content = PaddingKt.padding(
                        PaddingKt.padding(
                            GradientBackground.gradient(arrayOf(firstColor, secondColor, Color(thirdColor)), clipped, null, 0f, 6),
                            0f, 12f, 1
                        ),
                        sidePadding, 0f, 0f, 0f, 14
                    )

                    //列节点
                    val columnPolicy = G.w_2.a(G.k_2.b, Companion.Start, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(impl, content)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // This opens the column node. It must be closed by the second end(true) at the
                    // bottom, after the row, because the row is nested inside the column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    X.d_2.V(impl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    X.d_2.V(impl, columnLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written when the node is first inserted, or when the
                    // remembered hash differs from the current one. Otherwise an unchanged node is
                    // left as it is.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeUtils.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    X.d_2.V(impl, columnModifier, setModifier)

                    //行节点
                    val centerVertically = Companion.CenterVertically
                    // The row spaces its children by the same gap used as the corner radius, 8,
                    // and centres them vertically.
                    val rowPolicy = G.n0_2.b(G.k_2.g(gap), centerVertically, impl, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowModifier = ComposedModifiers.materialize(impl, modifier)
                    // This opens the row node inside the column. The first end(true) closes it,
                    // and the order of the two ends must mirror the order of these starts.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    X.d_2.V(impl, rowPolicy, setMeasurePolicy)
                    X.d_2.V(impl, rowLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeUtils.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    X.d_2.V(impl, rowModifier, setModifier)
                    val fontSize = IconButtonUtils.sp(12)
                    T.k1_2.b("Play Video", null, Color.textColor, fontSize, null, FontWeights.label, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 200070, 0, 131026)
                    val switchModifier = SizeKt.height(modifier, 24f)
                    // The switch position is read from the shared settings holder, not from this
                    // class's state, so toggling it elsewhere is reflected here.
                    val checked = app.analytics.SettingsHolder.showVideo.value as Boolean
                    val switchAccent = ColorUtils.color(4294592673L)
                    val switchMuted = ColorUtils.color(4284240263L)
                    val colors = ColorSchemes.switchColors(switchAccent, ColorUtils.color(4284162442L), switchMuted, ColorUtils.color(4280162107L), impl, 996)
                    SwitchControl.show(checked, TransformAction(7), switchModifier, false, null, colors, impl, 432, 24)
                    impl.endNode()
                    impl.endNode()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeModifier = SizeKt.size(modifier, 32f)
                    //根据选中状态切换图标
                    val painter = if ((state.value as InputType).checked) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(1300530699)
                        val drawn = CharacterPanel.painterFor(impl, 2131231032)
                        impl.endReplaceGroup()
                        drawn
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(1300681545)
                        val drawn = CharacterPanel.painterFor(impl, 2131231033)
                        impl.endReplaceGroup()
                        drawn
                    }
                    IconButtonUtils.image(painter, null, sizeModifier, null, null, 0f, null, composer, 432, 120)
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The default branch handles every variant above 5, not just one.
                    BackgroundHelper.image(state.value, null, TransformAction(16), null, "", null, CheckIconComposables.content, composer, 1597824, 42)
                }
            }
        }
        return Unit
    }
}
