/*
 * Places one measured child at the origin. placeRelative mirrors that position in right-to-left
 * layouts.
 */
package app.ui.chat2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Places a single child at the origin (used by SpacedRowLayout with kind 7 when the row has only
 * one child, so the layout is exactly that child's size).
 */
class PlaceLambda(
    val placeable: Placeable,
    val kind: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
