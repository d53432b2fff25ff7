/*
 * Composable body object that forwards its stored label-row arguments and onClick to
 * ListWidgets.nameLabel, using the composer it is invoked with.
 */
package app.ui.chat3

import app.lists.ListWidgets
import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier

class NameLabelRow(
    val modifier: UiModifier,
    val label: String,
    val selected: Boolean,
    val enabled: Boolean,
    val name: String,
    val onClick: () -> Unit,
    val unchanged: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored: the stored unchanged flags, with their lowest bit set,
        // go through updateChangedFlags and are passed on instead.
        ListWidgets.nameLabel(
            modifier,
            label,
            selected,
            enabled,
            name,
            onClick,
            composer,
            app.compat.RuntimeShim.updateChangedFlags(this.unchanged or 1),
        )
    }
}
