/*
 * A draw callback that paints a rectangle with brush. Mode 0 passes the float from alphaValue with
 * that rectangle; any other mode draws the brush rectangle and then a black rectangle carrying
 * that float.
 */
package app.character.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

internal class BrushAlphaDrawLambda(
    val brush: androidx.compose.ui.graphics.Brush,
    val alphaValue: State<*>,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val drawScope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
            // alphaValue is read on every draw, and its value must be a Number.
            app.compat.DrawOutlineShim.drawRect(drawScope, brush, 0L, 0L, (alphaValue.value as Number).toFloat(), null, 0, 118)
            Unit
        }
        else -> {
            val drawScope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
            app.compat.DrawOutlineShim.drawRect(drawScope, brush, 0L, 0L, 0.0f, null, 0, 126)
            app.compat.DrawOutlineShim.drawRect(drawScope, Color.Black.value.toLong(), 0L, (alphaValue.value as Number).toFloat(), null, 0, 118)
            Unit
        }
    }
}
