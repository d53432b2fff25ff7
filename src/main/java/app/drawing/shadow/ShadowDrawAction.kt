/*
 * Draws the shadow into an offscreen layer. The whole rect is filled with the shadow color, then a
 * blurred, shifted and shrunk round rect is erased from it, so color stays only where that shape
 * does not reach. One Paint is changed in place and reset at the end, so the same instance can run
 * on every draw pass.
 */
package app.drawing.shadow

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fills a layer over the rect with color, then punches out a blurred, offset and spread-inset
 * round rect with DST_OUT.
 */
internal class ShadowDrawAction(
    private val paint: Paint,
    private val color: Color,
    private val rect: Rect,
    private val cornerRadius: Dp,
    private val xfermode: PorterDuffXfermode,
    private val blurMaskFilter: BlurMaskFilter?,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val spread: Dp,
) : (DrawScope) -> Unit {

    /**
     * Dp sizes are turned into pixels with the scope's density on each call, so no pixel values
     * are kept between draws.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            paint.color = color

            paint.asFrameworkPaint().apply {
                isAntiAlias = true
            }
            // A layer over the bounds takes the round rect in the shadow color and the punched-out
            // shape below, so DST_OUT clears only the layer, not the content under it.
            canvas.saveLayer(rect, paint)
            // The first pass fills the whole rect in the shadow color with normal blending.
            canvas.drawRoundRect(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                scope.run { cornerRadius.toPx() },
                scope.run { cornerRadius.toPx() },
                paint
            )
            paint.asFrameworkPaint().apply {
                this.xfermode = this@ShadowDrawAction.xfermode

                // With no blur filter the erased shape keeps hard edges; the field stays null from
                // the last reset.
                blurMaskFilter?.let { this.maskFilter = it }

                // A positive offset moves only the leading edge in, a negative one only the
                // trailing edge. For example, offsetX 4dp at density 2 moves left from 0 to 8px
                // and leaves right as it was.
                val adjustedRect = rect.let {
                    it.copy(
                        left = if (offsetX > 0.dp) it.left + scope.run { offsetX.toPx() } else it.left,
                        top = if (offsetY > 0.dp) it.top + scope.run { offsetY.toPx() } else it.top,
                        right = if (offsetX < 0.dp) it.right + scope.run { offsetX.toPx() } else it.right,
                        bottom = if (offsetY < 0.dp) it.bottom + scope.run { offsetY.toPx() } else it.bottom,
                    )
                }
                // Opaque black lets DST_OUT fully clear the layer where the shape is solid.
                paint.color = Color.Black

                // Spread is split over both sides: 8dp at density 2 is 16px, so each edge moves in
                // 8px.
                canvas.drawRoundRect(
                    adjustedRect.left + scope.run { spread.toPx() / 2 },
                    adjustedRect.top + scope.run { spread.toPx() / 2 },
                    adjustedRect.right - scope.run { spread.toPx() / 2 },
                    adjustedRect.bottom - scope.run { spread.toPx() / 2 },
                    scope.run { cornerRadius.toPx() },
                    scope.run { cornerRadius.toPx() },
                    paint
                )
                // This reset keeps the next call's first fill from erasing with DST_OUT and blur.
                this.xfermode = null
                maskFilter = null
            }
            canvas.restore()
        }
    }
}
