package app.tasks.ui

import androidx.compose.runtime.Composer
import app.animation2.AnimatedContentScope
import app.font.TextWeights
import app.graphics.ColorValue
import app.graphics.TextStyleConfig
import app.slots.ComposableSlot
import app.text.TextStyle
import app.theme.TextHelper
import app.compat.MergedWidgetShim
/**
 * Composable slot for animated content that renders the given string as a large shadowed heading.
 */
class AnimatedTextLambda: ComposableSlot {

    override fun invoke(scopeArg: Any?, textArg: Any?, composerArg: Any?, changedArg: Any?): Unit {
        scopeArg as AnimatedContentScope
        val text = textArg as String
        val composer = composerArg as Composer
        // The string's change bits sit three positions up; shifting by 3 and masking 0xE moves
        // them to the first parameter's slot, and 0x30d80 marks the remaining arguments as static.
        val changed = (changedArg as Number).toInt()
        TextHelper.text(
            text,
            null,
            ColorValue.titleColor,
            app.compat.MergedWidgetShim.sp(48),
            null,
            TextWeights.heading,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                0L,
                0L,
                null,
                null,
                0L,
                TextStyleConfig(
                    ColorValue.withAlpha(ColorValue.shadowColor, 0.3f), 5.0f, 2
                ),
                0,
                0L,
                16769023
            ),
            composer,
            (changed shr 3 and 0xE) or 0x30d80,
            0,
            65490
        )
    }

    companion object {
        @JvmField
        val instance = AnimatedTextLambda()
    }
}
