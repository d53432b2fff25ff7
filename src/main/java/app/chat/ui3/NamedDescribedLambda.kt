/*
 * Holds every argument of one SettingItemRow call and replays that call on invoke, so Compose can
 * restart it later.
 */
package app.chat.ui3

import app.ui.main.BaseComposeVisitor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class NamedDescribedLambda(
    val modifier: Modifier,
    val name: String,
    val label: String?,
    val description: String,
    val enabled: Boolean,
    val checked: Boolean,
    val visible: Boolean,
    val onClick: () -> Unit,
    val onDismiss: (@Composable () -> Unit)?,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set on the stored flags and the result is normalized, then passed as the
        // changed argument of the wrapped row call.
        val changed = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
        val row: @Composable () -> Unit = { BaseComposeVisitor.SettingItemRow(modifier, name, label, description, enabled, checked, visible, onClick, onDismiss) }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
