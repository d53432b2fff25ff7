/*
 * Stores a DescribedItem's arguments so the item can be run later as a composable function of a
 * Composer and changed flags.
 */
package app.chat.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.cards.DescribedItems

class DescribedItemContent(
    val modifier: Modifier,
    val name: String,
    val description: String,
    val enabled: Boolean,
    val selected: Boolean,
    val title: String,
    val subtitle: String?,
    val count: Int,
    val onClick: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored flags get their lowest bit set and pass
        // through updateChangedFlags.
        DescribedItems.DescribedItem(modifier, name, description, enabled, selected, title, subtitle, count, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
