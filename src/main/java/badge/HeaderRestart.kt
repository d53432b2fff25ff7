/*
 * Holds HeaderRow's arguments so the header can be composed again with them. The force argument is
 * ignored, and bit 0 is set in the stored changed flags before they are updated.
 */
package badge

import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util3.HeaderRow

/** Restart block of HeaderRow: recomposes the header with the same arguments. */
class HeaderRestart(
    private val modifier: Modifier?,
    private val content: String,
    private val onAction: Function0<*>?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HeaderRow(modifier, content, onAction, composer, RuntimeShim.updateChangedFlags(changed or 1))
    }
}
