package app.ui.composable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer-input block that runs tap detection on the scope it is given. */
class StateLoader : suspend (PointerInputScope) -> Unit {

    /**
     * The empty tap handler still consumes taps on this element, so they stop here and never reach
     * anything underneath.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { })
    }
}
