/*
 * Modifier helpers that paint a brush behind content and turn the theme's background colour into a
 * solid brush.
 */
package placeholder

import androidx.compose.foundation.background
import app.compat.MaterialLocalColorsShim
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** The background of the detail page's state boxes (lost; written from app/character/CharacterScreenContentKind7). */
object Placeholders {
    /**
     * The background is appended to the caller's modifier, so it paints inside any padding or size
     * the caller set before it.
     */
    @JvmStatic
    fun withBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** The theme's background colour as a brush. */
    @JvmStatic
    fun backgroundBrush(composer: Composer): Brush = SolidColor(composer.consume(MaterialLocalColorsShim.localColors).background)
}
