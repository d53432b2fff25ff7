/*
 * A composable lambda object that draws the search icon from a drawable resource in whatever
 * composer invokes it.
 */
package app.ui.discover

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The icon of the search button of the Discover zones' bar (CustomAppbarContent): the search picture. */
object InnerContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags report nothing changed and the composer is skipping, the group is skipped
        // and the icon drawn last time stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            app.compat.MaterialIconShim.iconPainter(app.compat.PainterViewModelShim.painterResource(composer, 2131231023), "search icon", null, Color.Unspecified.value.toLong(), composer, 48, 4)
        }
    }
}
