/*
 * Stores the arguments for AnimatedVisibilityHolder.TitledCard so the card can be run later as a
 * function of a Composer and changed flags.
 */
package app.chat.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.data.dao.AnimatedVisibilityHolder

class TitledCardContent(
    val modifier: Modifier,
    val name: String,
    val description: String,
    val enabled: Boolean,
    val selected: Boolean,
    val title: String,
    val subtitle: String?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument that invoke receives is unused; the stored flags, with the lowest
        // bit set, go through updateChangedFlags.
        AnimatedVisibilityHolder.TitledCard(modifier, name, description, enabled, selected, title, subtitle, onClick, onLongClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
