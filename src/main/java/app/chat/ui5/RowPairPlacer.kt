package app.chat.ui5

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable

class RowPairPlacer(
    val first: Placeable,
    val second: Placeable,
    val spacing: Int,
    val height: Int,
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        with(scope) { first.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
        // The second child follows the first plus the spacing and is aligned to the bottom.
        with(scope) { second.placeRelative(first.width + spacing, height - second.height) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
    }
}
