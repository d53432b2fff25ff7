/*
 * Keeps one composable lambda that draws the Add icon at 24 dp, labelled "More" for accessibility
 * and tinted with the base colour at 0.8 alpha. It is exposed as a (Composer, Int) function for
 * callers that pass the composer themselves. The tint is a packed Long read bit for bit into a
 * Color.
 */
package chatinput

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorValue

/** Icon of the chat input's panel toggle button, tinted as the input's other icons (which icon is a guess). */
object PanelIcons {
    private val icon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, "More", Modifier.size(24.dp), Color(ColorValue.withAlpha(ColorValue.baseColor, 0.8f).toULong()))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val toggleIcon: (Composer, Int) -> Unit = icon as (Composer, Int) -> Unit
}
