package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Graphics statics the shrinker merged into one class. Colours come back as the packed value that
 * the callers keep in a Long; [h] gives the origin that a graphics layer's transformOrigin takes.
 */
object P_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb) as its packed value. */
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb) as its packed value. */
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    fun h(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
        TransformOrigin(pivotFractionX, pivotFractionY)
}
