/*
 * Lets a (Composer, Int) -> Unit slot replay SchemeItem. It passes eleven stored values in
 * declaration order, then the composer and two flag words fixed at construction.
 */
package app.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block that recomposes [ColorSchemes.SchemeItem] with the captured arguments. */
class ButtonRowContent(
    val modifier: Modifier,
    val name: String,
    val subtitle: String,
    val description: String,
    val hint: String,
    val hotTips: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of the captured changed flags is always set before
        // RuntimeShim.updateChangedFlags sees them. The default flags go through without it.
        ColorSchemes.SchemeItem(
            modifier,
            name,
            subtitle,
            description,
            hint,
            hotTips,
            enabled,
            onClick,
            onLongClick,
            onEdit,
            onDelete,
            composer,
            app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
            app.compat.RuntimeShim.updateChangedFlags(defaultFlags),
        )
    }
}
