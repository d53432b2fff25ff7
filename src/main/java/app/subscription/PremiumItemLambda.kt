/*
 * Builds a composable that draws a swatch of the given color unless hidden is true.
 */
package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.palette.ColorSwatch

fun colorSwatchContent(hidden: Boolean): @Composable (Color) -> Unit = { color ->
    if (!hidden) {
        ColorSwatch(color, null)
    }
}
