/*
 * Shows Material BottomNavigation from packed colour Longs and an elevation Float, run in a
 * composable lambda on the caller's composer.
 */
package app.compat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material BottomNavigation, called with an explicit composer: colours as
 * packed Longs (a content colour of 0 follows the background), elevation in dp as a Float.
 */
object MaterialBottomNavigationShim {
    @JvmStatic fun bottomNavigation(
        modifier: Modifier, backgroundColor: Long, contentColor: Long, elevation: Float, content: Any,
        composer: Composer, changed: Int,
    ) {
        // Colours and elevation are converted inside composition, where contentColorFor can read
        // the theme; a packed 0, which is also Color.Transparent, always selects
        // contentColorFor(background).
        val block: @Composable () -> Unit = {
            val background = Color(backgroundColor.toULong())
            @Suppress("UNCHECKED_CAST")
            BottomNavigation(
                modifier,
                background,
                if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                elevation.dp,
                content as @Composable RowScope.() -> Unit,
            )
        }
        // Invoking with the composer and a changed value of 1 runs the body within the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
