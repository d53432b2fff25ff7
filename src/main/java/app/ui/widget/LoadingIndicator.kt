/*
 * Draws an indeterminate circular progress indicator from a flattened argument list. Each argument
 * falls back to its default when its bit in defaults is set or, for object arguments, when it is
 * null; the content then runs in the caller's composer.
 */
package app.ui.widget

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spinning loading indicator, called with an explicit composer and its $default mask
 * (bit n set: argument n takes its default): the colour, stroke width and track colour.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadingIndicator(
    modifier: Modifier?,
    color: Long,
    strokeWidth: Dp?,
    trackColor: Color?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bits: 0 modifier, 1 color, 2 strokeWidth, 3 trackColor; e.g. defaults 0b0110 keeps the
    // modifier and track colour but uses the theme primary and 4.dp.
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    val content: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = if (d(0) || modifier == null) Modifier else modifier,
            color = if (d(1)) MaterialTheme.colors.primary else Color(color.toULong()),
            strokeWidth = if (d(2) || strokeWidth == null) 4.dp else strokeWidth,
            backgroundColor = if (d(3) || trackColor == null) Color.Transparent else trackColor,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
