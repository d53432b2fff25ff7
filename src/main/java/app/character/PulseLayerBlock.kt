/*
 * Maps one animated State value onto a graphics-layer transform chosen by index, reading the value
 * each time the layer block runs. AnimatedIconContent uses index 0 for its sideways shift.
 */
package app.character

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.geometry.Size

/** Graphics-layer blocks driven by an animated value; [index] selects the transform. */
class PulseLayerBlock(
    val animation: State<*>,
    val index:     Int,
) : (GraphicsLayerScope) -> Unit {

    /**
     * The State must hold a Number; any other value type throws ClassCastException in every
     * branch.
     */
    override fun invoke(layer: GraphicsLayerScope) = when (index) {

        // Treats the value as a percentage of half the width, so value 100 on a 300-wide layer
        // shifts it by 150.
        0 -> {
            val r = layer.size.width * 0.5f
            layer.translationX = (animation.value as Number).toFloat() / 100f * r
        }

        1 -> {
            layer.scaleX = (animation.value as Number).toFloat()
            layer.scaleY = layer.scaleX
        }

        // Uses a fixed 1.5 scale with a rotation in degrees taken directly from the value.
        2 -> {
            layer.scaleX = 1.5f
            layer.scaleY = layer.scaleX
            layer.rotationZ = (animation.value as Number).toFloat()
        }

        // Like index 0 but based on 40% of the width, so value 50 on a 300-wide layer gives 60.
        3 -> {
            val r = layer.size.width * 0.4f
            layer.translationX = (animation.value as Number).toFloat() / 100f * r
        }

        // Index 4, and every index outside 0 to 3 including negatives, only rotates by the value.
        4 -> {
            layer.rotationZ = (animation.value as Number).toFloat()
        }

        else -> layer.rotationZ = (animation.value as Number).toFloat()
    }

}
