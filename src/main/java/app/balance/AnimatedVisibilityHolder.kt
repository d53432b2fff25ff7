/*
 * Draws a balance row with the title and the value at opposite ends, composed through a passed-in
 * composer so that Java callers can use it.
 */
package app.balance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The balance row of the coin panels: a title on the left, the value (the coins) on the right. */
object AnimatedVisibilityHolder {
    /**
     * [onClick] (bit 3 of [defaults] when left out) makes the whole row clickable; the callers here
     * leave it out.
     */
    @JvmStatic
    fun InfoRow(
        modifier: Modifier, title: String, value: String, onClick: Function0<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 8 of defaults wins over onClick: with defaults 8 the row is not clickable even when
        // a function is passed, and with defaults 0 a null onClick also gives a plain row.
        val action = if (defaults and 8 != 0) null else onClick
        // clickable wraps the caller's modifier before the width and padding, so the whole padded
        // row takes the tap.
        val body: @Composable () -> Unit = {
            val rowModifier = if (action != null) modifier.clickable { action() } else modifier
            Row(
                rowModifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both texts use the theme's onBackground colour; the value is larger and bold.
                Text(title, color = MaterialTheme.colors.onBackground, fontSize = 14.sp)
                Text(value, color = MaterialTheme.colors.onBackground, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
