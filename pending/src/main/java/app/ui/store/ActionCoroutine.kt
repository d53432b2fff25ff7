package app.ui.store

import gestures.TapCallback

internal class ActionCoroutine(
    private val onTap: () -> Unit,
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // Installs a tap detector that calls onTap when the pointer input scope is active.
        D.G1_2.d(scope, null, TapCallback(onTap, 3), 7)
    }
}
