/*
 * Draws a single line of text by forwarding the stored modifier and text to one of five text
 * composables. The composable is chosen by kind, so one class can serve as the restart block for
 * several call sites.
 */
package app.subscription

import app.compat.MiscCallsShim
import app.character.CharacterPanel
import app.helpers.ComposeHelpers
import app.ui.text.TextViews
import kotlin.jvm.functions.Function2

class ActionLambda(val modifier: androidx.compose.ui.Modifier, val text: String, val changedFlags: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Kinds 0 to 3 each pick their own composable. Any other value, for example 4 or -1,
        // reaches ContentText in the else branch. Every branch sets bit 0 of changedFlags before
        // passing it through updateChangedFlags.
        when (kind) {
            0 -> {
                TextViews.TextLine(app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), composer, modifier, text)
            }
            1 -> {
                MiscCallsShim.i(app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), composer, modifier, text)
            }
            2 -> {
                ComposeHelpers.IntroText(app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), composer, modifier, text)
            }
            3 -> {
                CharacterPanel.StatementText(app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), composer, modifier, text)
            }
            else -> {
                CharacterPanel.ContentText(app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1), composer, modifier, text)
            }
        }
        return Unit
    }
}
