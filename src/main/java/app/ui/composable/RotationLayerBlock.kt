package app.ui.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer block driven by a signed value: the sign picks the X rotation,
 * the magnitude becomes the Z rotation.
 */
class RotationLayerBlock(val rotation: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        // Positive values leave the layer unflipped, while zero or negative values flip it 180°
        // around X. For example, -30f gives rotationX 180 and rotationZ 30.
        layer.rotationX = if (rotation > 0.0f) 0.0f else 180.0f
        layer.rotationZ = Math.abs(rotation)
    }
}
