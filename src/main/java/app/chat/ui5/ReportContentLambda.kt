package app.chat.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.style.TextAlign
import Wc.g_2
import androidx.compose.runtime.Composable
import q0.P_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import T.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import O4.A_2

/** The dot: a Box of the given modifier with no content. */
private val indicator: @Composable (Modifier) -> Unit = { Box(it) }

/**
 * One class serves two composable slots, chosen by kind: 0 draws the indicator dot, any other
 * value draws the "Report" title. Only the two companion instances are created here.
 */
class ReportContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Small 8dp dot with a solid background
                (indicator as (Modifier, Composer, Int) -> Unit).invoke(
                    androidx.compose.foundation.a_2.b(
                        O4.A_2.s(
                            androidx.compose.foundation.layout.c_2.i(Modifier, 8f),
                            CircleShape
                        ),
                        q0.P_2.d(4282634108L),
                        q0.P_2.a
                    ),
                    composer, 0
                )
                return Unit
            }

            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed mask shows no parameter changed (bits 0x11 give 16) and the
                // composer may skip, the whole group is skipped instead of redrawing the title.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Fills the full width, then applies 16 and 24 as the two padding values.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                        16f,
                        24f
                    )
                    // Font size and line height are both 24sp, so the title takes a single 24sp
                    // line per row.
                    val fontSize = Wc.g_2.Q(24)
                    val lineHeight = Wc.g_2.Q(24)
                    T.k1_2.b(
                        "Report", modifier, 0L, fontSize, null, FontWeight.Bold, null, 0L, null, TextAlign.Center,
                        lineHeight, 0, false, 0, 0, null, null, composer, 199734, 6, 129492
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ReportContentLambda(0)

        @JvmField
        val ALT_INSTANCE = ReportContentLambda(1)
    }
}
