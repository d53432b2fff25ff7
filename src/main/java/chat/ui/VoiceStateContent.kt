/*
 * Draws voice call states as animated content, or a drawer, with one behaviour per variant chosen
 * through the companion instances. Variants 0 to 2 receive an AnimatedContentScope, the current
 * ExclusiveJobScope state and a Composer. Primary shows a state animation or a spinner, Secondary
 * a listening animation or a static icon, and Tertiary the matching caption. Any other variant
 * instead receives a LoadingState and wires two remembered dismiss actions into DrawerScaffold. In
 * each state switch, every branch opens its own replace group, so changing state drops the
 * previous branch's remembered composition and progress lambda.
 */
package chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.animation.AnimatedContentScope
import app.compat.PainterViewModelShim
import app.compat.BoxMeasurePolicyShim
import androidx.compose.material.CircularProgressIndicator
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import app.compat.DrawOutlineShim
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
import app.character.ProgressSupplier
import com.airbnb.lottie.LottieComposition
import lottiestate.BackgroundHelper
import lottieview.LottieViews
import androidx.compose.ui.Alignment
import app.compat.ComposedModifierShim
import androidx.compose.ui.Modifier
import app.lifecycle.LoadingState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import app.input.DrawerScaffold
import app.compat.RoundedCornerShapeShim
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import app.compat.ComposeUiNodeShim
import app.compat.MergedWidgetShim
import app.chat.DialogDismissAction
import app.chat2.ExclusiveJobScope
import voice.ListeningState
import voice.ReplyingState
import voice.SpeakingState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.runtime.asComposable

/** The spinner shown for any other call state. */
private val progressContent: @Composable (Modifier) -> Unit = { CircularProgressIndicator(it) }

class VoiceStateContent(val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                o as AnimatedContentScope
                val stateValue = o1 as ExclusiveJobScope
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // Replying is checked first, then speaking. Every other state, listening included,
                // falls through to the spinner.
                val isReplying = stateValue == ReplyingState
                val empty = Composer.Empty
                val modifier = Modifier
                if (isReplying) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(233147848)
                    // The composition is remembered from a raw resource and may still be null
                    // while loading; it is passed on as nullable.
                    val compositionResult = app.compat.MergedWidgetShim.rememberLottieComposition(RawRes(2131755008), impl)
                    val progress = BackgroundHelper.animateComposition(compositionResult.value as LottieComposition?, 0.0f, impl, 958)
                    // Clip comes before background, so the 40% black fill follows the clipped
                    // shape. The padding of 32dp horizontally and 8dp vertically wraps the 45dp
                    // content, so without tighter constraints the box measures 109dp by 61dp.
                    val boxModifier = modifier.clip(app.compat.RoundedCornerShapeShim.circleShape())
                        .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
                        .padding(32.dp, 8.dp)
                        .size(45.dp)
                    // Emits a Box node that holds the animation
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(impl, boxModifier)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // The Box node is built by hand: start a reusable node, create it when
                    // inserting or reuse it otherwise, then set the measure policy, locals, key
                    // hash and modifier before its child is emitted.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(impl, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(impl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(impl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // The animation fills the box's 45dp content area inside the padding.
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val composition = compositionResult.value as LottieComposition?
                    impl.startReplaceGroup(-2104191469)
                    val changed = impl.changed(progress)
                    var remembered = impl.rememberedValue()
                    // The progress lambda is rebuilt only when progress changes or nothing has
                    // been stored yet.
                    if (changed || remembered === empty) {
                        remembered = ProgressSupplier(progress, 3)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    impl.endReplaceGroup()
                    LottieViews.animation(composition, function, fillModifier, false, false, false, false, 0, false, null, null, false, false,
                        null, 0, false, impl, 384, 0)
                    // endNode closes the Box before the replace group ends, the reverse of the
                    // order in which they were opened.
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    if (stateValue == SpeakingState) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(234309139)
                        val compositionResult = app.compat.MergedWidgetShim.rememberLottieComposition(RawRes(2131755017), impl)
                        val progress = BackgroundHelper.animateComposition(compositionResult.value as LottieComposition?, 0.0f, impl, 958)
                        // Speaking uses another raw resource at 84dp, scaled by 2 so it draws at
                        // twice that size without taking more layout space.
                        val scaledModifier = (modifier.size(84.dp)).scale(2.0f)
                        val composition = compositionResult.value as LottieComposition?
                        impl.startReplaceGroup(-269515180)
                        val changed = impl.changed(progress)
                        var remembered = impl.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = ProgressSupplier(progress, 4)
                            impl.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function0<*>
                        impl.endReplaceGroup()
                        LottieViews.animation(composition, function, scaledModifier, false, false, false, false, 0, false, null, null, false, false,
                            null, 0, false, impl, 384, 0)
                        impl.endReplaceGroup()
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-269512296)
                        // The spinner composable is adapted to the composer calling form and given
                        // the bare Modifier with flags of 0.
                        progressContent.asComposable<(Modifier, Composer, Int) -> Unit>().invoke(modifier, impl, 0)
                        impl.endReplaceGroup()
                    }
                }
                return Unit
            }

            1 -> {
                o as AnimatedContentScope
                val stateValue = o1 as ExclusiveJobScope
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // Only the listening state animates here; every other state shows the static icon.
                val isListening = stateValue == ListeningState
                val modifier = Modifier
                if (isListening) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-274691499)
                    val compositionResult = app.compat.MergedWidgetShim.rememberLottieComposition(RawRes(2131755008), impl)
                    val progress = BackgroundHelper.animateComposition(compositionResult.value as LottieComposition?, 0.0f, impl, 958)
                    // Uses the same raw resource as the replying animation, sized 56dp without
                    // scaling.
                    val sizeModifier = modifier.size(56.dp)
                    val composition = compositionResult.value as LottieComposition?
                    impl.startReplaceGroup(1238082293)
                    val changed = impl.changed(progress)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ProgressSupplier(progress, 5)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    impl.endReplaceGroup()
                    LottieViews.animation(composition, function, sizeModifier, false, false, false, false, 0, false, null, null, false, false,
                        null, 0, false, impl, 384, 0)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-274084953)
                    // The icon keeps the animation's 56dp slot but draws at 0.8 scale, so
                    // switching states does not change the layout size.
                    val scaledModifier = (modifier.size(56.dp)).scale(0.8f)
                    val painter = app.compat.PainterViewModelShim.painterResource(impl, 2131231063)
                    // The tint is the theme's onBackground colour read from the local Material
                    // colours, and no content description is given.
                    val tint = (impl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong()
                    app.compat.MaterialIconShim.iconPainter(painter, null, scaledModifier, tint, impl, 432, 0)
                    impl.endReplaceGroup()
                }
                return Unit
            }

            2 -> {
                o as AnimatedContentScope
                val stateValue = o1 as ExclusiveJobScope
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val fillModifier = Modifier.fillMaxWidth(1.0f)
                // Listening reads "Listening...", and speaking or replying reads "Click to
                // interrupt". Any other state gets an empty string.
                val label = if (stateValue == ListeningState) "Listening..." else if (stateValue == SpeakingState || stateValue == ReplyingState) "Click to interrupt" else ""
                val fontSize = app.compat.MergedWidgetShim.sp(14)
                val colors = (composer as androidx.compose.runtime.Composer).consume(app.compat.MaterialLocalColorsShim.localColors)
                val color = (colors as Colors).onBackground.value.toLong()
                // The default style gains only a shadow with blur radius 2. The 14sp size and line
                // height and the centred alignment are passed as separate arguments.
                val style = TextStyle.Default.copy(shadow = Shadow(blurRadius = 2.0f))
                val lineHeight = app.compat.MergedWidgetShim.sp(14)
                app.compat.MaterialTextShim.text(label, fillModifier, color, fontSize, null, null, null, 0L, null, TextAlign.Center, lineHeight, 0, false, 0, 0, null, style, composer, 3120, 6, 63984)
                return Unit
            }

            else -> {
                // This variant is not AnimatedContent content: the first argument is a
                // LoadingState, and the MutableState argument is only cast, not used.
                val navigator = o as LoadingState
                o1 as MutableState<*>
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1651904955)
                // Both dismiss actions are keyed on the LoadingState instance and are rebuilt when
                // it changes. They become DrawerScaffold's fourth and fifth arguments.
                val changed = impl.changedInstance(navigator)
                var remembered = impl.rememberedValue()
                val empty = Composer.Empty
                if (changed || remembered === empty) {
                    remembered = DialogDismissAction(navigator, 9)
                    impl.updateRememberedValue(remembered)
                }
                val function = remembered as Function0<*>
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1651906933)
                val changed1 = impl.changedInstance(navigator)
                var remembered1 = impl.rememberedValue()
                if (changed1 || remembered1 === empty) {
                    remembered1 = DialogDismissAction(navigator, 10)
                    impl.updateRememberedValue(remembered1)
                }
                val function1 = remembered1 as Function0<*>
                impl.endReplaceGroup()
                DrawerScaffold.show(null, null, null, function, function1, impl, 0, 7)
                return Unit
            }
        }
    }

    companion object {
        /**
         * Primary, Secondary and Tertiary map to variants 0, 1 and 2. Quaternary maps to 3, which,
         * like any higher value, takes the drawer branch.
         */
        val Primary = VoiceStateContent(0)
        val Secondary = VoiceStateContent(1)
        val Tertiary = VoiceStateContent(2)
        val Quaternary = VoiceStateContent(3)
    }
}
