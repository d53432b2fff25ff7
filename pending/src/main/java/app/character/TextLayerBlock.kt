package app.character

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable

class TextLayerBlock(
    val   scaleState: Animatable,
    val alphaState: Animatable,

    val kind: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                layer.scaleX = (scaleState.e() as Number).toFloat()
                layer.scaleY = layer.b
                layer.alpha = (alphaState.e() as Number).toFloat()
            }
            else -> {
                layer.scaleX = (scaleState.e() as Number).toFloat()
                layer.scaleY = layer.b
                layer.alpha = (alphaState.e() as Number).toFloat()
            }
        }
    }
}
