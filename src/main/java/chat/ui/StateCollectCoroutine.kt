/*
 * A suspending pointer-input block that waits for taps in the given scope and passes onTap a
 * TapForwarder built from onEvent with mode 6.
 */
package chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.TapForwarder

/** Pointer-input block that passes taps on to [onEvent]. */
class StateCollectCoroutine(val onEvent: () -> Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = TapForwarder(onEvent, 6))
    }
}
