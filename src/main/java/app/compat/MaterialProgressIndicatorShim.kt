/*
 * Runs the indeterminate Material CircularProgressIndicator inside the caller's composer. Each
 * argument becomes its Compose type or, when its bit in defaults is set, the Material default.
 * Colours are read as Color bits, the stroke width as dp, and strokeCap as an index into Butt,
 * Round, Square.
 */
package app.compat

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material CircularProgressIndicator (indeterminate), called with an explicit composer: colours as packed Longs, stroke width as a Float of dp, $default mask.
 */
object MaterialProgressIndicatorShim {
    @JvmStatic fun circularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        // Bits 0 to 4 stand for modifier, color, stroke width, background and cap, so defaults 2
        // draws in the theme's primary colour. With bit 4 clear, strokeCap 1 gives Round, and a
        // strokeCap outside 0..2 throws IndexOutOfBoundsException.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) MaterialTheme.colors.primary else Color(color.toULong()),
                if (defaults and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
                if (defaults and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                if (defaults and 16 != 0) StrokeCap.Square else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
