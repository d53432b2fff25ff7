/*
 * Wraps content in a box. The clip keeps children, such as an image, inside shape, and the fill is
 * drawn with the same shape. The box sizes itself from modifier and content.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A box clipped to [shape] on a [color] background that holds [content] (written from its caller,
 * app/chat/ui5/BotImageMessage, the chat's image message).
 */
@Composable
fun RoundedContainer(modifier: Modifier, shape: Shape, color: Color, content: @Composable () -> Unit) {
    Box(modifier.clip(shape).background(color, shape)) { content() }
}
