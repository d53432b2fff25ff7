package app.layout.scaffold

import app.animation2.AnimatedScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import material.Text
import typography.TypeFamilies
import typography.TypeWeight

class AnimatedTextContent(val color: Long) : Function4 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedScope
        val text = p2 as String
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        val family = TypeFamilies.standard
        val weight = TypeWeight.label
        // Single line, ellipsized text in the given color
        Text(
            text, null, color, 0L, null, weight, family, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, ((changed shr 3) and 0xe) or 0x30000, 3120, 120730
        )
        return Unit
    }
}
