/*
 * One lambda class, switched on kind, gives the feedback screen two shared composables without
 * parameters: a top app bar titled Feedback and a small close icon. Both skip when the changed
 * flags and the composer allow it.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.compat.MaterialIconShim
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import app.layout.scaffold.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Kind 0 draws the feedback top bar, any other kind the close icon.
class FeedbackLambda(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            FEEDBACK_TOP_BAR -> {
                // Under mask 3, the value 2 means the force bit is clear and no change is
                // reported, so the group is skipped if the composer is skipping.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    TopAppBar(null, true, "Feedback", null, 0L, null, null, null, composer, 432, 249)
                }
            }

            else -> {
                // Uses the same skip test as the top bar, so a forced call always redraws the
                // icon.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Padding of 4 dp on each side around a 16 dp icon gives the icon 24 dp of
                    // layout space.
                    val modifier = Modifier.padding(4.dp).size(16.dp)
                    val icon = Icons.Filled.Close
                    // The tint is onBackground from the current theme colors, read from the
                    // composition so that a theme change recolors the icon.
                    val tint = ((composer as androidx.compose.runtime.Composer).consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong()
                    MaterialIconShim.iconVector(icon, "", modifier, tint, composer, 432, 0)
                }
            }
        }
    }

    /**
     * Any non-zero kind draws the close icon in invoke; only 0 selects the top bar.
     */
    companion object {
        const val FEEDBACK_TOP_BAR = 0
        const val CLOSE_ICON = 1

        @JvmField
        val topBar = FeedbackLambda(FEEDBACK_TOP_BAR)

        @JvmField
        val closeIcon = FeedbackLambda(CLOSE_ICON)
    }
}
