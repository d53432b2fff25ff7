/*
 * Content slot for an animated-content transition that renders the incoming string as large bold
 * white text with a faint black shadow. It forwards everything to a material text helper on the
 * caller's composer.
 */
package app.tasks.ui

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import app.compat.MaterialTextShim as TextHelper
import app.compat.MergedWidgetShim
class AnimatedTextLambda: Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(scopeArg: Any?, textArg: Any?, composerArg: Any?, changedArg: Any?): Unit {
        scopeArg as AnimatedContentScope
        val text = textArg as String
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The scope argument is only cast and never used; shifting the changed flags right by
        // three moves the text argument's change bits into the helper's first-parameter slot, and
        // the constant adds fixed flags for the other arguments.
        TextHelper.text(
            text,
            null,
            Color.White.value.toLong(),
            app.compat.MergedWidgetShim.sp(48),
            null,
            FontWeight.Bold,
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
                shadow = Shadow(
                    Color.Black.copy(alpha = 0.3f), blurRadius = 5.0f
                )
            ),
            composer,
            (changed shr 3 and 0xE) or 0x30d80,
            0,
            65490
        )
    }

    /**
     * One shared instance is enough because the lambda captures no state.
     */
    companion object {
        @JvmField
        val instance = AnimatedTextLambda()
    }
}
