/*
 * Supplies two small composable bodies through one Function3. Kind 0 draws an 8 dp filled dot
 * inside an AnimatedVisibility scope, and any other kind draws a bold, centred "Report" heading as
 * a lazy list item. The scope argument is only type-checked, while the composer and change mask
 * decide what is emitted. The companion holds one shared instance per kind.
 */
package app.chat.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.style.TextAlign
import app.compat.MergedWidgetShim
import androidx.compose.runtime.Composable
import app.compat.GraphicsStaticsShim
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import app.compat.MaterialTextShim
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import app.compat.AnimatedContentClipShim
/** The dot: a Box of the given modifier with no content. */
private val indicator: @Composable (Modifier) -> Unit = { Box(it) }

/**
 * Any kind other than 0 acts as the heading.
 */
class ReportContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // The clip to CircleShape is applied before the background, so the
                // rectangle-shaped fill is cut to a circle.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Small 8dp dot with a solid background
                (indicator as (Modifier, Composer, Int) -> Unit).invoke(
                    app.compat.BackgroundClickableShim.background(
                        app.compat.AnimatedContentClipShim.clip(
                            app.compat.SizeModifierShim.size(Modifier, 8f),
                            CircleShape
                        ),
                        app.compat.GraphicsStaticsShim.color(4282634108L),
                        app.compat.GraphicsStaticsShim.rectangleShape
                    ),
                    composer, 0
                )
                return Unit
            }

            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                // Skips only when the mask has bit 4 set and bit 0 clear and the composer reports
                // it may skip: 16 skips, while 17 or 0 always redraws.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Fills the full width, then pads symmetrically with the values 16 and 24.
                    val modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.SizeModifierShim.fillMaxWidth(Modifier, 1.0f),
                        16f,
                        24f
                    )
                    // Font size and line height are both 24 sp.
                    val fontSize = app.compat.MergedWidgetShim.sp(24)
                    val lineHeight = app.compat.MergedWidgetShim.sp(24)
                    app.compat.MaterialTextShim.text(
                        "Report", modifier, 0L, fontSize, null, FontWeight.Bold, null, 0L, null, TextAlign.Center,
                        lineHeight, 0, false, 0, 0, null, null, composer, 199734, 6, 129492
                    )
                }
                return Unit
            }
        }
    }

    /**
     * INSTANCE draws the dot and ALT_INSTANCE the heading; an instance holds only kind, so these
     * two serve every call.
     */
    companion object {
        @JvmField
        val INSTANCE = ReportContentLambda(0)

        @JvmField
        val ALT_INSTANCE = ReportContentLambda(1)
    }
}
