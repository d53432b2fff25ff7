/*
 * Draws a 24dp circle filled with the colour. A null modifier is replaced by a bare one, and size
 * and background are appended after the caller's modifier.
 */
package app.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A round swatch filled with the given colour.
 */
@Composable
fun ColorSwatch(color: Color, modifier: Modifier?) {
    Box((modifier ?: Modifier).size(24.dp).background(color, CircleShape))
}
