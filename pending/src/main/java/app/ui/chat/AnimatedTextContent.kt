package app.ui.chat

import app.animation2.AnimatedContentScope
import decoration.TextDecorationDefault
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.Color
import T.k1_2
import androidx.compose.material.Colors
import T.B_2
import androidx.compose.runtime.Composer
import text.TextStyleSpec
import Wc.g_2

/**
 * Composable slot that renders the animated target string as a single styled text label; the scope
 * parameter is not read.
 */
object AnimatedTextContent : Function4<AnimatedContentScope, String> {
    // Muted 14 sp label drawn in the theme's content color at 40% alpha.
    override fun invoke(
        scope: AnimatedContentScope,
        target: String,
        composer: Composer,
        changed: Int
    ): Any {
        val fontSize = Wc.g_2.Q(14)
        val decoration = TextDecorationDefault.value
        val colorsLocal = T.B_2.a
        val color = Color(((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).onBackground().toULong()).copy(alpha = 0.4f).value.toLong()
        // Max two lines; the trailing integers are composer change and default bitmasks, so their
        // positions must match the text helper's signature.
        T.k1_2.b(target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyleSpec(color, fontSize, null, decoration, 0L, null, 0, 0L, 16777180), composer, (changed shr 3) and 14, 3120, 55294)
        return Unit
    }
}
