/*
 * Wraps Material Icon, drawn from a painter or an image vector, in a composable lambda and runs it
 * in the caller's composer. A set bit in defaults replaces its argument with the Material default,
 * and a null modifier also falls back to the empty Modifier. The tint Long is read as the bits of
 * a Color.
 */
package app.compat

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material Icon (from a Painter or an ImageVector), called with an explicit composer: tint as a packed Long, $default mask. */
object MaterialIconShim {
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        call(composer) {
            // Bit value 4 is the modifier and 8 the tint, so defaults 8 tints with
            // LocalContentColor at LocalContentAlpha's alpha whatever tint holds.
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
            )
        }
    }

    @JvmStatic fun iconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        call(composer) {
            Icon(
                imageVector,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
            )
        }
    }
}
