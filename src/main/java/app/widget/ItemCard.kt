/*
 * Draws a grid cell as a clipped, clickable 3:4 box. It runs the caller's content lambda inside
 * the box with the current composer, then overlays a small red dot in the top end corner when the
 * removing callback returns true.
 */
package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A tappable card cell of a character grid. */
object ItemCard {
    /**
     * Draws [content] in a rounded 3:4 card; a tap calls [onClick]. While [removing] returns true
     * the card carries a remove marker in its top end corner.
     */
    @Composable
    fun Show(
        modifier: Modifier?,
        removing: () -> Any?,
        onClick: () -> Any?,
        content: ComposableLambda,
    ) {
        // A null modifier falls back to Modifier; clipping before clickable keeps the press
        // feedback inside the rounded corners.
        Box(
            (modifier ?: Modifier)
                .fillMaxWidth()
                .aspectRatio(3f / 4f)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick() }
        ) {
            // The lambda is called with the box scope as its receiver, the current composer and
            // changed 0, so content must expect a BoxScope receiver.
            content.invoke(this, currentComposer, 0)
            // removing returns Any?, so only a Boolean true shows the marker; null or any other
            // value hides it.
            if (removing() == true) {
                // Drawn after the content, so it sits on top, inset 6.dp from the corner.
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFE53935))
                )
            }
        }
    }
}
