/*
 * Holds reusable Coil request settings, plus the graphics-layer and draw lambdas that fade the
 * avatar's image toward its bottom edge.
 */
package effects

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * The effects of the create screen's avatar: the image fades in, and its layer is drawn off screen
 * so that the draw step can fade the lower part out.
 */
object ImageEffects {
    /**
     * Crossfade makes Coil fade from the previous content to the loaded image.
     */
    val avatarTransform: ImageRequest.Builder.() -> Unit = { crossfade(true) }

    /** The create page's background images (app/character/ui/AnimatedAvatarContent), crossfaded as well. */
    val backgroundTransform: ImageRequest.Builder.() -> Unit = { crossfade(true) }

    /**
     * Offscreen compositing gives the avatar its own buffer, so the DstIn blend in avatarDraw
     * masks only the avatar and not what lies behind it.
     */
    val avatarLayer: GraphicsLayerScope.() -> Unit = { compositingStrategy = CompositingStrategy.Offscreen }

    /**
     * DstIn keeps the content only where the gradient is opaque. The top half stays unchanged, and
     * from half height the image fades to transparent at the bottom; at 400 px high, the fade runs
     * from 200 to 400.
     */
    val avatarDraw: ContentDrawScope.() -> Unit = {
        drawContent()
        drawRect(
            Brush.verticalGradient(listOf(Color.Black, Color.Transparent), startY = size.height / 2, endY = size.height),
            blendMode = BlendMode.DstIn,
        )
    }
}
