/*
 * Pointer-input block that suspends in detectTapGestures on the given scope and calls the captured
 * onTap for each detected tap.
 */
package app.ui.store

import androidx.compose.foundation.gestures.detectTapGestures

internal class ActionCoroutine(
    private val onTap: () -> Unit,
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        scope.detectTapGestures(onTap = { onTap() })
    }
}
