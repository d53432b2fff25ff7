/*
 * Implements (Composer, Int) -> Unit, so an instance fits wherever a composable lambda of that
 * shape is expected. Its twelve stored values go to ItemDetail in declaration order, followed by
 * the composer and two flag words fixed at construction.
 */
package app.ui.composable

import app.chat.ui.ItemRenderer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block that recomposes [ItemRenderer.ItemDetail] with the captured arguments. */
class ActionRowContent(
    val modifier: Modifier,
    val title: String,
    val onClick: () -> Unit,
    val name: String,
    val description: String,
    val hotTips: String,
    val onHelp: () -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onShare: () -> Unit,
    val onMore: () -> Unit,
    val onToggle: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The captured changed flags always have their lowest bit set before passing through
        // RuntimeShim.updateChangedFlags. The default flags pass through it without that bit
        // forced.
        ItemRenderer.ItemDetail(
            modifier,
            title,
            onClick,
            name,
            description,
            hotTips,
            onHelp,
            onEdit,
            onDelete,
            onShare,
            onMore,
            onToggle,
            composer,
            app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
            app.compat.RuntimeShim.updateChangedFlags(defaultFlags),
        )
    }
}
