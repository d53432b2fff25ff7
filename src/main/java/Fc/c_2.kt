package Fc

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Foundation border modifiers under their shrinker name: widths in dp as Floats. */
object c_2 {
    /** {0}.border(width, brush, shape). */
    @JvmStatic fun i(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)
}
