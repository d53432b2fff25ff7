/*
 * Stores the arguments of ArrayUtilsKt.invoke so the row can be run later as a function of a
 * Composer and changed flags.
 */
package app.chat.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util.ArrayUtilsKt

class IconRowContent(
    val modifier: Modifier,
    val iconRes: Int,
    val name: String,
    val subtitle: String?,
    val icon: String?,
    val description: String,
    val icon1: Int,
    val enable: Boolean,
    val property: Boolean,
    val active: Boolean,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
    val changedFlags: Int,
    val changedFlags1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets its lowest bit set, and both pass through
        // updateChangedFlags. The changed argument that invoke receives is ignored.
        ArrayUtilsKt.invoke(modifier, iconRes, name, subtitle, icon, description, icon1, enable, property, active, onClick, onLongClick, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1))
    }
}
