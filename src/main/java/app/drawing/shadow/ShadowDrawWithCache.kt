/*
 * Builds the shadow drawing once per cache pass. It turns the blur radius into pixels and creates
 * one Paint and one DST_OUT mode, which every later draw shares. It then chooses whether the
 * shadow goes behind the content or over it.
 */
package app.drawing.shadow

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.Dp

internal class ShadowDrawWithCache(
    private val blurRadius: Float,
    private val inverted: Boolean,
    private val color: Color,
    private val cornerRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val spread: Dp,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val rect = scope.size.toRect()
        val paint = Paint()
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // The blur radius is multiplied by density; a zero or negative result gives no blur
        // filter.
        val blurRadiusPx = (blurRadius * scope.density).takeIf { it > 0 }
        val blurMaskFilter = blurRadiusPx?.let { BlurMaskFilter(it, BlurMaskFilter.Blur.NORMAL) }
        val shadowDrawAction = ShadowDrawAction(paint, color, rect, cornerRadius, xfermode, blurMaskFilter, offsetX, offsetY, spread)
        // Inverted draws the shadow behind the content; otherwise it is painted on top after
        // drawContent.
        if (inverted) return scope.onDrawBehind(shadowDrawAction)
        return scope.onDrawWithContent {
            drawContent()
            shadowDrawAction(this)
        }
    }

}
