/*
 * Suspends in the held pointer input scope, detecting taps with an empty tap handler.
 */
package app.feedback

import androidx.compose.foundation.gestures.detectTapGestures

class PageLoadCoroutine(var scope: androidx.compose.ui.input.pointer.PointerInputScope) {
    suspend fun load() {
        this.scope.detectTapGestures(onTap = { })
    }
}
