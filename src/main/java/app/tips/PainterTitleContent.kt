/*
 * Forwards all six arguments unchanged and in order to AnimatedVisibilityHolder.PainterTitleItem,
 * returning whatever it returns; tint is passed as a Long.
 */
package app.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ads.AnimatedVisibilityHolder

@Composable
fun PainterTitleContent(
    modifier: Modifier, tint: Long, painter: Painter, title: String,
    description: String?, onAction: () -> Unit
) = AnimatedVisibilityHolder.PainterTitleItem(
    modifier, tint, painter, title,
    description, onAction
)
