/*
 * Draws the string given as animated content as text in the stored color, using the default font
 * family at medium weight. The four untyped arguments are the animation scope, the target text,
 * the composer and the changed flags, and they are cast in that order.
 */
package app.layout.scaffold

import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import app.compat.MaterialTextShim.text as Text
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class AnimatedTextContent(val color: Long) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedScope
        val text = p2 as String
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        val family = FontFamily.Default
        val weight = FontWeight.Medium
        // Single line, ellipsized text in the given color
        Text(
            text, null, color, 0L, null, weight, family, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, ((changed shr 3) and 0xe) or 0x30000, 3120, 120730
        )
        return Unit
    }
}
