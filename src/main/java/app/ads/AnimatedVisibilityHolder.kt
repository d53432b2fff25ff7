/*
 * Draws a tip row: a tinted icon beside a title and an optional dimmer description, with the whole
 * row clickable.
 */
package app.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Rows of the tips (PainterTitleContent hands its arguments on unchanged).
 */
object AnimatedVisibilityHolder {

    /**
     * A clickable row: the painter tinted with [tint] (a Color's packed value), the title and,
     * when given, the description under it.
     */
    @Composable
    fun PainterTitleItem(
        modifier: Modifier, tint: Long, painter: Painter, title: String,
        description: String?, onAction: () -> Unit
    ) {
        // A Color's packed value is an unsigned 64-bit number and toULong keeps the bits
        // unchanged, so opaque white, 0xFFFFFFFF00000000, arrives here as a negative Long.
        val color = Color(tint.toULong())
        // clickable comes before padding, so the touch area includes the 16 and 12 dp padding
        // around the content.
        Row(
            modifier.clickable(onClick = onAction).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same colour tints the icon and colours the title, so one value themes the whole
            // row.
            Image(painter, contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(color))
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, color = color, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // A null description drops the second line; otherwise the line uses the row colour
                // at 70 percent alpha.
                if (description != null) Text(description, color = color.copy(alpha = 0.7f), fontSize = 12.sp)
            }
        }
    }
}
