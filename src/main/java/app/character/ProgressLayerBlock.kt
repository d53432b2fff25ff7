/*
 * Layer block that enlarges content 1.4 times about its bottom-centre pivot and lifts it by half
 * its height times the Lottie progress. Both kind branches apply the same transform, reading the
 * progress at layer time.
 */
package app.character

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.geometry.Size

class ProgressLayerBlock(
    val progress: com.airbnb.lottie.compose.LottieAnimationState,
    val kind: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                layer.transformOrigin = GraphicsStaticsShim.transformOrigin(androidx.compose.ui.graphics.TransformOrigin.Center.pivotFractionX, 1.0f)
                layer.scaleX = 1.4f
                layer.scaleY = layer.scaleX
                // With height 100 and progress 0.4, translationY is -20, moving the content 20 up.
                // Progress 1 lifts it by half its height. The value must be a Number, or the cast
                // throws.
                layer.translationY = layer.size.height * -(progress.value as Number).toFloat() * 0.5f
            }
            else -> {
                layer.transformOrigin = GraphicsStaticsShim.transformOrigin(androidx.compose.ui.graphics.TransformOrigin.Center.pivotFractionX, 1.0f)
                layer.scaleX = 1.4f
                layer.scaleY = layer.scaleX
                layer.translationY = layer.size.height * -(progress.value as Number).toFloat() * 0.5f
            }
        }
    }
}
