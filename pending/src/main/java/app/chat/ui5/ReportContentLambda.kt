package app.chat.ui5

import app.animation2.AnimatedVisibilityScope
import app.brush.TextIndent
import app.compose.UiExtensions
import app.functions.ComposableListSlot
import app.graphics.ColorKit
import app.indicator.ProgressIndicator
import app.list.ListItemScope
import app.material.TextHelper
import androidx.compose.runtime.Composer
import app.shapes.Shapes
import app.text.font.FontWeights
import app.ui.ModifierCompanion
import app.ui.common.ComposeUtils

/**
 * One class serves two composable slots, chosen by kind: 0 draws the indicator dot, any other
 * value draws the "Report" title. Only the two companion instances are created here.
 */
class ReportContentLambda(val kind: Int) : ComposableListSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Small 8dp dot with a solid background
                ProgressIndicator.show(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        ComposeUtils.clip(
                            androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 8f),
                            Shapes.circle
                        ),
                        ColorKit.color(4282634108L),
                        ColorKit.rectangleShape
                    )
                )
                return Unit
            }

            else -> {
                p1 as ListItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed mask shows no parameter changed (bits 0x11 give 16) and the
                // composer may skip, the whole group is skipped instead of redrawing the title.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Fills the full width, then applies 16 and 24 as the two padding values.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f),
                        16f,
                        24f
                    )
                    // Font size and line height are both 24sp, so the title takes a single 24sp
                    // line per row.
                    val fontSize = UiExtensions.sp(24)
                    val lineHeight = UiExtensions.sp(24)
                    TextHelper.text(
                        "Report", modifier, 0L, fontSize, null, FontWeights.bold, null, 0L, null, TextIndent(3),
                        lineHeight, 0, false, 0, 0, null, null, composer, 199734, 6, 129492
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val indicatorDot = ReportContentLambda(0)

        @JvmField
        val reportTitle = ReportContentLambda(1)
    }
}
