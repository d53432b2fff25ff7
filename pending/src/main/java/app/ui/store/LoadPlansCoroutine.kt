package app.ui.store

import search.TapHandler

internal class LoadPlansCoroutine : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // The same tap detector, with a fixed TapHandler instead of a caller-supplied lambda.
        D.G1_2.d(scope, null, TapHandler(3), 7)
    }
}
