/*
 * Renders the target string of an animated content transition as one text element. It reads the
 * theme colors from the composition, dims one of them, and passes everything to the text shim with
 * fixed default arguments.
 */
package app.ui.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.text.font.FontFamily
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.Color
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.compat.MergedWidgetShim
object AnimatedTextContent : Function4<AnimatedContentScope, String, Composer, Int, Any> {
    // Muted 14 sp label drawn in the theme's content color at 40% alpha.
    override fun invoke(
        scope: AnimatedContentScope,
        target: String,
        composer: Composer,
        changed: Int
    ): Any {
        val fontSize = 14.sp
        val decoration = FontFamily.Default
        val colorsLocal = app.compat.MaterialLocalColorsShim.localColors
        // Reads the theme colors through the composition local and takes onBackground. Its packed
        // value is rebuilt into the same color, so only the alpha is replaced.
        val color = Color(((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.4f).value.toLong()
        // The flags for the first argument come from changed, shifted right three places and
        // masked with 14. The other trailing integers are fixed flags for the shim's defaulted
        // parameters.
        app.compat.MaterialTextShim.text(target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle(color = Color(color.toULong()), fontSize = fontSize, fontFamily = decoration), composer, (changed shr 3) and 14, 3120, 55294)
        return Unit
    }
}
