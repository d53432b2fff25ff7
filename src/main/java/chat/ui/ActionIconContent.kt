/*
 * Supplies composable content as a lambda that takes a Composer and change flags; what it draws is
 * fixed by variant. Default (variant 0) builds a centred Box layout node by driving the composer
 * directly through the compat shims, and places a Lottie animation and an icon inside it. Empty
 * (any other variant) emits nothing and only honours a skip request. Each startReusableNode is
 * paired with the endNode at the end of its branch.
 */
package chat.ui

import app.compat.PainterViewModelShim
import app.compat.BoxMeasurePolicyShim
import androidx.compose.ui.graphics.Color
import app.compat.DrawOutlineShim
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
import app.character.ProgressSupplier
import com.airbnb.lottie.LottieComposition
import lottiestate.BackgroundHelper
import lottieview.LottieViews
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.compat.MaterialIconShim
import app.compat.MergedWidgetShim
import androidx.compose.ui.draw.scale

class ActionIconContent(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as Composer
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping. Any other flag value, such as 0 or 3, rebuilds the whole Box.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val center = Alignment.Center
                    val modifier = Modifier
                    // Emits a Box node that stacks the animation and the icon
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(center, false)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // While inserting, a fresh node is created; otherwise the existing one is
                    // reused. The measure policy, locals, key hash and modifier are then set on it
                    // before any child is emitted.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered one, so an unchanged node is not updated on every recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // The composition may still be loading, so its value is read as nullable and
                    // passed on unchanged to both the progress animation and the view.
                    val compositionResult = app.compat.MergedWidgetShim.rememberLottieComposition(RawRes(2131755013), composer)
                    val progress = BackgroundHelper.animateComposition(compositionResult.value as LottieComposition?, 0.0f, composer, 958)
                    val size = 28f
                    // The animation gets the same 28 size as the icon but is scaled by 2. It
                    // therefore draws twice as large around the centre without taking more layout
                    // space.
                    val scaledModifier = app.compat.SizeModifierShim.size(modifier, size).scale(2.0f)
                    val composition = compositionResult.value as LottieComposition?
                    impl.startReplaceGroup(-861278616)
                    val changed = impl.changed(progress)
                    var remembered = impl.rememberedValue()
                    // The progress lambda is rebuilt only when progress changes or nothing has
                    // been stored yet. Otherwise the animation keeps receiving the same instance
                    // across recompositions.
                    if (changed || remembered === Composer.Empty) {
                        remembered = ProgressSupplier(progress, 6)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    impl.endReplaceGroup()
                    LottieViews.animation(composition, function, scaledModifier, false, false, false, false, 0, false, null, null, false, false,
                        null, 0, false, composer, 384, 0)
                    val iconModifier = app.compat.SizeModifierShim.size(modifier, size)
                    // The icon is emitted after the animation, so it is drawn on top of it; "Gacha" names it
                    // for accessibility.
                    app.compat.MaterialIconShim.iconPainter(app.compat.PainterViewModelShim.painterResource(composer, 2131230959), "Gacha", iconModifier, Color.White.value.toLong(), composer, 3504, 0)
                    // Closes the Box node opened by startReusableNode; its children are the
                    // animation and then the icon.
                    impl.endNode()
                }
                return Unit
            }

            else -> {
                val composer = o as Composer
                // Empty emits no UI at all; it only consumes the skip when the low two flag bits
                // equal 2 and the composer is skipping.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Single shared instances, so callers reuse the same lambda object instead of allocating a
         * new one per use.
         */
        val Default = ActionIconContent(0)
        val Empty = ActionIconContent(1)
    }
}
