/*
 * Emits one pill-shaped label per tag into a FlowRow, tinted with the accent color over a faint
 * fill of the same color.
 */
package app.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.accentColor

@OptIn(ExperimentalLayoutApi::class)
fun tagListContent(tags: List<String>): @Composable FlowRowScope.() -> Unit = {
    for (tag in tags) {
        // Read once per tag, and an empty list emits nothing.
        val tint = accentColor()
        // Clipping before the background cuts the rectangular fill to rounded ends, and the
        // padding that follows keeps the text inside it.
        Text(
            text = tag,
            modifier = Modifier
                .clip(CircleShape)
                .background(tint.copy(alpha = 0.15f), RectangleShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = tint,
            fontSize = 10.sp,
            lineHeight = 12.sp
        )
    }
}
