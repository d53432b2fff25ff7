/*
 * Runs DrawerScaffold.titleRow with the stored title, number, painter, icon and back callback,
 * ignores the incoming Int and passes changedFlags with its lowest bit set.
 */
package app.ui.chat

import app.graphics.VectorIcon
import app.input.DrawerScaffold
import app.input.Painter
import androidx.compose.runtime.Composer

class SearchTitledLambda(
    val title: String,
    val extra: Long,
    val textFieldState: Painter,
    val pagerState: VectorIcon,
    val onBack: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        DrawerScaffold.titleRow(title, extra, textFieldState, pagerState, onBack, p1, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
    }
}
