package chat.ui

import androidx.compose.foundation.layout.SizeKt
import components.PainterResources
import foundation.BoxLayout
import graphics.ColorValue
import keys.CompositeKeyHelper
import lottie.RawResSpec
import app.character.ProgressSupplier
import lottiemodel.Composition
import lottiestate.BackgroundHelper
import lottieview.LottieViews
import modifier.Alignment
import modifier.ComposedModifierUtils
import modifier.ModifierCompanion
import app.runtime.ComposeHelper
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.ComposerImpl
import theme.Icon
import uinode.ComposeNodeSetters
import utils.IconButtonUtils

/**
 * Variant 0 draws an animated icon; variant 1 draws nothing and only honors the skip check.
 */
class ActionIconContent(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as Composer
                // Low bits equal to 2 mean the parent reports no change, so the body can be
                // skipped when the composer allows it.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val center = Alignment.center
                    val modifier = ModifierCompanion
                    // Emits a Box node that stacks the animation and the icon
                    val measurePolicy = BoxLayout.measurePolicy(center, false)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifierUtils.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelper.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeHelper.update(composer, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHelper.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeHelper.update(composer, materialized, ComposeNodeSetters.setModifier)
                    // The animation and the icon share the Box and the same 28 size; the animation
                    // is drawn at twice that scale behind the icon.
                    val compositionResult = IconButtonUtils.rememberComposition(RawResSpec(2131755013), composer)
                    val progress = BackgroundHelper.animateComposition(compositionResult.value as Composition, 0.0f, composer, 958)
                    val size = 28f
                    val scaledModifier = LottieViews.scale(SizeKt.size(modifier, size), 2.0f)
                    val composition = compositionResult.value as Composition
                    impl.startGroup(-861278616)
                    val changed = impl.changed(progress)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerEmpty) {
                        remembered = ProgressSupplier(progress, 6)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    impl.end(false)
                    LottieViews.animation(composition, function, scaledModifier, false, false, false, false, 0, false, null, null, false, false,
                        null, 0, false, composer, 384, 0)
                    val iconModifier = SizeKt.size(modifier, size)
                    // The icon is emitted after the animation, so it is drawn on top of it.
                    Icon.draw(PainterResources.painterResource(composer, 2131230959), null, iconModifier, ColorValue.iconColor, composer, 3504, 0)
                    // Closes the Box node opened by startReusableNode.
                    impl.end(true)
                }
                return Unit
            }

            else -> {
                val composer = o as Composer
                // Even with nothing to draw, the skip check is kept so this slot behaves like any
                // other composable body.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
        }
    }

    companion object {
        val Default = ActionIconContent(0)
        val Empty = ActionIconContent(1)
    }
}
