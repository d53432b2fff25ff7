/*
 * Draws a single white icon from a pair whose first half may take three forms, inside the caller's
 * composer. Each form is routed to the Icon overload it fits, and a drawable id goes through
 * painterResource first.
 */
package app.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The icon inside the card of an entry of the "More" panel (ReportContentLambda's last kind):
 * [entry]'s first half, an ImageVector, a Painter or a drawable id, drawn white. [kind] (8) is kept
 * from the call.
 */
class RowScopeHelper(val entry: Pair<*, *>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Padding comes before size, so the icon occupies 24 dp plus 8 dp on each side, 40 dp in
        // all. Any other first half draws nothing. The second half is the content description and
        // must be a String or null.
        val body: @Composable () -> Unit = {
            val modifier = Modifier.padding(8.dp).size(24.dp)
            when (val icon = entry.first) {
                is ImageVector -> Icon(icon, entry.second as String?, modifier, tint = Color.White)
                is Painter -> Icon(icon, entry.second as String?, modifier, tint = Color.White)
                is Int -> Icon(painterResource(icon), entry.second as String?, modifier, tint = Color.White)
                else -> Unit
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
