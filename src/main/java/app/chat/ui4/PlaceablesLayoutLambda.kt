package app.chat.ui4

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable

class PlaceablesLayoutLambda(
    val first: Placeable,
    val second: Placeable,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Every kind places both children at the origin, first then second, so second is drawn on top.
     */
    override fun invoke(o: Any?): Any {
        val scope = o as PlacementScope
        when (kind) {
            0 -> {
                with(scope) { first.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
                with(scope) { second.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
                return Unit
            }
            1 -> {
                with(scope) { first.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
                with(scope) { second.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
                return Unit
            }
            else -> {
                with(scope) { first.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
                with(scope) { second.placeRelative(0, 0) } // (static $default of the x,y placer, zIndex 0; place and placeRelative agree left-to-right)
                return Unit
            }
        }
    }
}
