package app.ui.chat

import app.animation2.AnimatedContentScope
import decoration.TextDecorationDefault
import functions.ComposableSlot
import graphics.ColorValue
import material.TextHelper
import material.ThemeColors
import material.ThemeLocals
import app.runtime.Composer
import runtime.CompositionComposer
import text.TextStyleSpec
import units.IconButtonUtils

/**
 * Composable slot that renders the animated target string as a single styled text label; the scope
 * parameter is not read.
 */
object AnimatedTextContent : ComposableSlot<AnimatedContentScope, String> {
    // Muted 14 sp label drawn in the theme's content color at 40% alpha.
    override fun invoke(
        scope: AnimatedContentScope,
        target: String,
        composer: Composer,
        changed: Int
    ): Any {
        val fontSize = IconButtonUtils.sp(14)
        val decoration = TextDecorationDefault.value
        val colorsLocal = ThemeLocals.colors
        val color = ColorValue.withAlpha(
            ((composer as CompositionComposer).consume(colorsLocal) as ThemeColors).onBackground(),
            0.4f
        )
        // Max two lines; the trailing integers are composer change and default bitmasks, so their
        // positions must match the text helper's signature.
        TextHelper.text(
                target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                TextStyleSpec(color, fontSize, null, decoration, 0L, null, 0, 0L, 16777180),
            composer, (changed shr 3) and 14, 3120, 55294)
        return Unit
    }
}
