/*
 * A pill-shaped, clickable row with an icon and a bold label over a brush fill. The caller's
 * modifier comes first in the chain, so its size and outer padding apply outside the clip.
 */
package app.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A pill-shaped button filled with [brush]: the icon, then the label in [contentColor].
 */
@Composable
fun GradientButton(
    modifier: Modifier,
    text: String,
    icon: Painter,
    brush: Brush,
    contentColor: Color,
    onClick: () -> Unit
) {
    // Clipping before background and clickable keeps both the fill and the press feedback inside
    // the pill, and padding after clickable makes the padded area tappable. RoundedCornerShape(50)
    // is half the height, so the ends are fully round.
    Row(
        modifier.clip(RoundedCornerShape(50)).background(brush).clickable(onClick = onClick).padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with no content description, and fixed at 20.dp; icon and label
        // are centred with 8.dp between them.
        Image(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Text(text, color = contentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
