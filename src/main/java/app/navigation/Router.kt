/*
 * Gives callers that pass their own Composer two button composables. Each method builds a
 * composable lambda around the real layout and runs it on the given composer. Bits of defaults
 * switch a parameter to its built-in value, and they are checked inside the lambda on every
 * composition. Colour parameters arrive as the raw Long of a Compose Color and are rebuilt with
 * Color(ULong).
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Buttons called with an explicit composer (app/feedback/ContentLambda); colours are packed Longs
 * and the last int is the $default mask (one bit a parameter).
 */
object Router {
    /**
     * An option of a panel: its icon above its label; a tap runs [onClick]. Bits 0, 2, 4 and 5 leave
     * out [modifier], [description], [iconTint] and [textColor] (then no tint and the theme's text
     * colour).
     */
    @JvmStatic
    fun OptionButton(
        modifier: Modifier?, text: String, description: String?, painter: Painter, iconTint: Long, textColor: Long,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 0, or a null modifier, falls back to a bare Modifier. clickable is applied before
        // padding, so the 8dp padding lies inside the tap area.
        val body: @Composable () -> Unit = {
            Column(
                (if (defaults and 1 != 0 || modifier == null) Modifier else modifier).clickable(onClick = onClick).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Bit 2 drops the content description, and bit 4 drops the tint. Otherwise
                // iconTint's bits are read as the packed ULong of a Color.
                Image(
                    painter, if (defaults and 4 != 0) null else description, Modifier.size(40.dp),
                    colorFilter = if (defaults and 16 != 0) null else androidx.compose.ui.graphics.ColorFilter.tint(Color(iconTint.toULong())),
                )
                // Bit 5 uses the theme's onBackground. Otherwise textColor is read as packed Color
                // bits, so a caller must pass Color.value as a Long, not an ARGB Int.
                Text(
                    text,
                    color = if (defaults and 32 != 0) MaterialTheme.colors.onBackground else Color(textColor.toULong()),
                    fontSize = 12.sp,
                )
            }
        }
        // The lambda always receives 1 as its changed flag, whatever the caller passed in changed.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A wide button with [text]; bit 1 leaves out [icon] (no caller passes one, and it is not drawn). */
    @JvmStatic
    fun ActionButton(
        modifier: Modifier, icon: Any?, text: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // modifier is passed to Button as is. RoundedCornerShape(50) means 50 percent of the
        // smaller side, so both ends are semicircles.
        val body: @Composable () -> Unit = {
            Button(
                onClick, modifier, shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
            ) {
                // onPrimary is used so the label contrasts with the primary background set above.
                Text(text, color = MaterialTheme.colors.onPrimary, fontSize = 16.sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
