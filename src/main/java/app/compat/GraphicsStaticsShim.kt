package app.compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Compose graphics statics: RectangleShape, Color(...) and TransformOrigin(...). Colours come back
 * as the packed value that the callers keep in a Long; [transformOrigin] gives the origin that a
 * graphics layer's transformOrigin takes.
 */
object GraphicsStaticsShim {
    /** RectangleShape. */
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** Color(argb) as its packed value. */
    fun colorInt(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb) as its packed value. */
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    fun transformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
        TransformOrigin(pivotFractionX, pivotFractionY)
}
