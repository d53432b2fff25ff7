package app.ui.chat

import android.support.v4.media.GradientModifiers
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import box.BoxPolicies
import functions.ComposableListSlot
import graphics.ColorUtils
import androidx.compose.ui.graphics.Color
import keyhash.NodeKeys
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import androidx.compose.ui.Alignment.Companion
import modifier.ModifierFactory
import node.NodeOperations
import app.runtime.ComposeHelper
import androidx.compose.runtime.Composer
object GradientContainer : ComposableListSlot {
    // Fills the screen with the theme background and a two-color gradient, then lays out the content in a box.
    override fun invoke(
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ): Any {
        var flags = changed
        // Bits 1 and 2 of flags hold the content parameter's change state; when the caller left
        // them unset, compare content here: 4 means changed, 2 means unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as androidx.compose.runtime.Composer).changed(content)) 4 else 2)
        }
        // Only skip when content is unchanged (0x13 masked equals 18) and the composer allows
        // skipping; otherwise the box is rebuilt.
        if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val fill = SizeKt.FillWholeMaxSize
            val colorsLocal = app.compat.MaterialLocalColorsShim.localColors
            val composerImpl = composer as androidx.compose.runtime.Composer
            val background = BackgroundKt.background(
                fill,
                (composerImpl.consume(colorsLocal) as Colors).background(),
                ColorUtils.rectangleShape
            )
            val startColor = ColorUtils.fromArgb(4279439918L)
            val start = Color(startColor)
            val endColor = ColorUtils.fromArgb(4281140265L)
            // The gradient is layered over the already-backgrounded fill modifier, so the theme
            // background shows wherever the gradient leaves gaps.
            val gradient = GradientModifiers.gradient(arrayOf(start, Color(endColor)), background, null, 0.3f, 2)
            val measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(composer, gradient)
            val factory = NodeOperations.constructor
            composerImpl.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and updated in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, measurePolicy, NodeOperations.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, localMap, NodeOperations.setLocalMap)
            val setKeyHash = NodeOperations.setKeyHash
            // The key hash is written on insertion or when the remembered value differs, avoiding
            // a redundant node update each recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, materialized, NodeOperations.setModifier)
            // Passes only the content's change bits (mask 0xe) so the child composable sees its
            // own change state.
            content.invoke(composer, flags and 0xe)
            // Must pair with startReusableNode above; skipping it leaves the composer's node stack
            // unbalanced.
            composerImpl.endNode()
        }
        return Unit
    }
}
