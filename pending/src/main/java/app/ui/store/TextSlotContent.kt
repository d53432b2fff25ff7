/*
 * Calls one text composable with a captured string, and serves as a function value that takes a
 * Composer. Kinds 0 and 1 go to the plan subtitle and title texts, 2 goes to KeyLabel.content and
 * any other value goes to TextLabel.content.
 */
package app.ui.store

import keys.KeyLabel
import labels.TextLabel

internal class TextSlotContent(
    private val text: String,
    private val flags: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        composer: Any?,
        n: Any?,
    ) {
        // Every branch passes the stored flags with bit 0 set through updateChangedFlags.
        when (kind) {
            // Subtitle
            0 -> app.ui.store.PlanTexts.planSubtitleText(
                text,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(flags or 1),
            )

            // Title
            1 -> app.ui.store.PlanTexts.planTitleText(
                text,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(flags or 1),
            )

            2 -> KeyLabel.content(
                text,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(flags or 1),
            )

            else -> TextLabel.content(
                text,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(flags or 1),
            )
        }
    }
}
