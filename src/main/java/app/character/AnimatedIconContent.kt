/*
 * Draws a logo image over a black background at 10% opacity, shifting the image sideways with an
 * infinitely repeating animated value. An infinite transition yields a State<Float>. A centred box
 * layout node is then emitted directly through the composer: it is opened, given its measure
 * policy, composition locals, key hash and modifier, and then gets the image as its child. The
 * image's graphics layer uses a remembered PulseLayerBlock of index 0, which reads the state
 * inside the layer block. startReusableNode and endNode must stay paired around the child.
 */
package app.character

import androidx.compose.runtime.State
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/** Content of an animated visibility: a moving logo over a translucent background. */
object AnimatedIconContent : (androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, flags: Int) {

        // The value repeats between 100 and 0. PulseLayerBlock index 0 divides it by 100 and
        // scales by half the layer width, so a value of 50 on a 200-wide layer shifts it by 50.
        val animation: State<Float> = app.compat.AnimationSpecShim.animateValue(
            app.compat.AnimationSpecShim.rememberInfiniteTransition("", composer, 0),
            100f,
            0f,
            app.compat.FloatVectorConverterShim.floatVectorConverter,
            app.compat.AnimationSpecShim.infiniteRepeatable(app.compat.AnimationSpecShim.tween(2000, 0, null, 6), 2, 4),
            "",
            composer,
            229816,
            0
        )

        val modifier = androidx.compose.ui.Modifier.Companion
        val background = app.compat.BackgroundClickableShim.background(modifier, Color.Black.copy(alpha = 0.1f).value.toLong(), GraphicsStaticsShim.rectangleShape)

        // Box layout node with centred content
        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, background)
        val constructor = app.compat.ComposeUiNodeShim.constructor
        composerImpl.startReusableNode()
        // On first composition the node is built with the constructor. On recomposition the
        // existing node is reused, and the setNode calls below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        // The key hash is written only for a new node or when the remembered hash differs, so
        // recompositions that change nothing skip the write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)

        // The logo takes half of the available width.
        val iconModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 0.5f)

        // remembered layer block, recreated when the animation changes
        composerImpl.startReplaceGroup(1137646872)
        // changed() compares the State object, not its current value. The block is therefore
        // rebuilt only for a different State instance, while value changes reach the layer through
        // the block's own read.
        val changed = composerImpl.changed(animation)
        var layerBlock = composerImpl.rememberedValue()
        // Empty means nothing is remembered in this slot yet, which is the case on first
        // composition.
        if (changed || layerBlock == androidx.compose.runtime.Composer.Companion.Empty) {
            layerBlock = PulseLayerBlock(animation, 0)
            composerImpl.updateRememberedValue(layerBlock)
        }
        composerImpl.endReplaceGroup()

        val layered = iconModifier.graphicsLayer(layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit)
        app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, com.example.ai.R.drawable.logo_line), null, layered, null, null, 0f, null, composer, 48, 120)
        // Closes the node opened by startReusableNode, with the image as its only child.
        composerImpl.endNode()
    }
}
