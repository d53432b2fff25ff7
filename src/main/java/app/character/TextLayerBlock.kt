/*
 * Layer block that sets a uniform scale from scaleState and an opacity from alphaState, reading
 * both Animatables whenever the layer updates. Every kind applies the same transform.
 */
package app.character

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable

class TextLayerBlock(
    val   scaleState: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    val alphaState: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,

    val kind: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                // Both axes share one scale. For example, scale 2.5 with alpha 0.6 draws the
                // content 2.5 times as large at 60% opacity.
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = layer.scaleX
                layer.alpha = (alphaState.value as Number).toFloat()
            }
            else -> {
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = layer.scaleX
                layer.alpha = (alphaState.value as Number).toFloat()
            }
        }
    }
}
