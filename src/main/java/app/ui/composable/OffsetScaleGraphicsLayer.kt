/*
 * Graphics-layer block that tilts and scales content around its centre from two observed states.
 */
package app.ui.composable

import androidx.compose.runtime.State
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.GraphicsLayerScope

// ====== Класс: OffsetScaleGraphicsLayer ======
class OffsetScaleGraphicsLayer(
    private val  swipeDistance: Float,
    private val  offsetState: State<*>,
    private val scaleState: State<*>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val size = layer.size
        val w = size.width
        val zero = 0.0f
        // Leaves the layer untouched while it has zero width or height.
        if (w == zero || size.height == zero) return
        layer.transformOrigin = GraphicsStaticsShim.transformOrigin(0.5f, 0.5f)
        // Rotation follows horizontal drag: x equal to swipeDistance gives 30 degrees, half of it
        // gives 15, and negative x tilts the other way.
        layer.rotationZ = (offsetState.value as androidx.compose.ui.geometry.Offset).x / swipeDistance * 30.0f
        layer.scaleX = (scaleState.value as Number).toFloat()
        layer.scaleY = (scaleState.value as Number).toFloat()
    }
}
