/*
 * Builds a drawBehind modifier that draws a rounded rectangle with a fully transparent paint
 * carrying a blurred shadow layer, so only the shadow shows. Flags in defaults pick built-in
 * values over the passed ones. The alpha, radius and base colour are resolved once, when the
 * modifier is made, and are then reused on every draw.
 */
package app.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/** A soft shadow in a given colour, drawn behind the content with a blurred paint. */
object ShadowModifiers {
    /**
     * The shrunk call's shape: [defaults] bit 2 leaves out [alpha] (0.2), bit 4 [shadowRadius]
     * (20 dp), bits 5 and 6 the y and x offsets (0 dp); [borderRadius] is in dp.
     */
    @JvmStatic
    fun coloredShadow(modifier: Modifier, color: Long, alpha: Int, borderRadius: Float, shadowRadius: Int, defaults: Int): Modifier {
        // Alpha arrives as a percentage, so 35 becomes 0.35; with bit 4 set, the 0.2 default is
        // used instead.
        val shadowAlpha = if (defaults and 4 != 0) 0.2f else alpha / 100f
        val radius = if (defaults and 16 != 0) 20.dp else shadowRadius.dp
        val base = Color(color.toULong())
        return modifier.drawBehind {
            // Both colours share the base colour's channels; the fill is transparent so the
            // rectangle itself is invisible and only its shadow is drawn.
            val shadowColor = base.copy(alpha = shadowAlpha).toArgb()
            val transparent = base.copy(alpha = 0f).toArgb()
            drawIntoCanvas { canvas ->
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = transparent
                // Zero offsets keep the shadow centred on the shape, spreading by the radius,
                // converted to pixels, on every side.
                frameworkPaint.setShadowLayer(radius.toPx(), 0f, 0f, shadowColor)
                // The rectangle covers the full content size, with corners of borderRadius dp
                // converted to pixels for the current density.
                canvas.drawRoundRect(0f, 0f, size.width, size.height, borderRadius.dp.toPx(), borderRadius.dp.toPx(), paint)
            }
        }
    }
}
