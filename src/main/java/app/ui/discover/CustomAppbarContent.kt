/*
 * Composable body for an app-bar slot, called with a RowScope, a color, the Composer and change
 * flags. When the flags show no change and the composer is skipping, it skips its group. Otherwise
 * it draws an icon button that runs AppbarClickAction(1) on click and shows InnerContent.
 */
package app.ui.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.Color
import actions.AppbarClickAction

object CustomAppbarContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val appbarScope = p1 as RowScope
        val color = (p2 as Color).value
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Nothing changed since the last composition: skip this group
        if ((changed and 129) == 128 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            app.compat.MaterialIconButtonShim.iconButton(AppbarClickAction(1), null, false, null, InnerContent, composer, 24582, 14)
        }
        return Unit
    }
}
