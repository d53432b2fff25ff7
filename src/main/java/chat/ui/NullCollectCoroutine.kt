/*
 * Pointer-input handler that runs tap detection with every callback left at its default.
 */
package chat.ui

import androidx.compose.foundation.gestures.detectTapGestures

class NullCollectCoroutine : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        pointerScope.detectTapGestures()
    }
}
