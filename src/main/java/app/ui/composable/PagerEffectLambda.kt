/*
 * Serves as an onGloballyPositioned callback with kind 0 or as a DisposableEffect body with any
 * other kind, sharing lockerState and visibleState between both roles.
 */
package app.ui.composable

import androidx.compose.runtime.MutableState
import app.ads.PagerEffectDisposable

// ====== Класс: PagerEffectLambda ======
class PagerEffectLambda(
    private val lockerState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val kind: Int,                    // 0 = Function1 (onGloballyPositioned колбэк), 1 = Function1 (DisposableEffect)
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        if (kind == 0) {
            // onGloballyPositioned callback
            val coordinates = o as androidx.compose.ui.layout.LayoutCoordinates
            val parent = coordinates.parentLayoutCoordinates
            // Position is measured relative to the parent layout; without a parent it falls back
            // to Offset.Zero.
            val offset = parent?.localPositionOf(coordinates, androidx.compose.ui.geometry.Offset.Zero) ?: androidx.compose.ui.geometry.Offset.Zero
            lockerState.value = offset
            val size = coordinates.size
            visibleState.value = size
            return Unit
        } else {
            // DisposableEffect body
            o as androidx.compose.runtime.DisposableEffectScope
            // Adds the visibleState object itself, not its value, to the set held in lockerState;
            // the returned PagerEffectDisposable receives both states.
            lockerState.value = (lockerState.value as Set<*>) + visibleState
            return PagerEffectDisposable(10, lockerState, visibleState)
        }
    }
}
