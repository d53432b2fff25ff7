/*
 * When invoked, clears focus through the given FocusManager; both mode branches make the same
 * call.
 */
package app.character.ui

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(
    private val focusManager: FocusManager,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> focusManager.clearFocus()
            else -> focusManager.clearFocus()
        }
    }
}
