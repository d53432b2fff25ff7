/*
 * Draws a solid border whose dp width comes as a Float and whose colour comes as a packed Long.
 */
package app.compat

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Foundation's Modifier.border(width, color, shape), called as a plain function; the colour as its packed Long. */
object BorderColorShim {
    /**
     * A width of 1f becomes 1.dp, and the shape is required.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
