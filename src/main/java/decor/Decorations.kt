package decor

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.drawing.shadow.ShadowDrawWithCache

/**
 * Modifier decorations of the app's buttons.
 */
object Decorations {

    /**
     * An inner glow of [color] along the edges, [cornerRadius] dp round, blurred by [blurRadius] dp
     * and inset by [spread] dp (bit 2 of [mask] leaves the spread at 0); drawn over the content
     * through ShadowDrawWithCache.
     */
    @JvmStatic
    fun tintedBackground(modifier: Modifier, color: Color, cornerRadius: Float, spread: Float, blurRadius: Float, mask: Int): Modifier =
        modifier.drawWithCache(
            ShadowDrawWithCache(blurRadius, false, color, cornerRadius.dp, 0.dp, 0.dp, if (mask and 4 != 0) 0.dp else spread.dp)
        )
}
