package app.ui.store

import androidx.compose.foundation.gestures.detectTapGestures

internal class LoadPlansCoroutine : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // The same tap detector, with a fixed no-op tap handler instead of a caller-supplied lambda.
        scope.detectTapGestures(onTap = {})
    }
}
