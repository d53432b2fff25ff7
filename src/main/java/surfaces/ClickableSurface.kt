/*
 * Handles the clickable Surface overload the same way: each argument is checked against defaults,
 * where bit 1 belongs to onClick and every later parameter sits one bit higher (2 for modifier up
 * to 256 for interactionSource). The chosen values feed Surface inside a composable that runs on
 * the caller's composer.
 */
package surfaces

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Stands for the clickable material Surface (Surface(onClick, modifier, enabled, shape, color,
 * contentColor, border, elevation, interactionSource, content)) called with an explicit composer, as
 * the shrunk calls make it: colours as packed Longs, elevation in dp as a Float, the last int the
 * $default mask (one bit a parameter).
 */
fun ClickableSurface(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val background = if (defaults and 16 != 0) MaterialTheme.colors.surface else Color(color.toULong())
        @Suppress("UNCHECKED_CAST")
        Surface(
            onClick,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0 || shape == null) RectangleShape else shape,
            background,
            if (defaults and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            if (defaults and 64 != 0) null else border,
            if (defaults and 128 != 0) 0.dp else elevation.dp,
            if (defaults and 256 != 0) null else interactionSource,
            content as @Composable () -> Unit,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
