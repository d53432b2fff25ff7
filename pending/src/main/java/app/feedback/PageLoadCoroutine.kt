package app.feedback

class PageLoadCoroutine(var scope: androidx.compose.ui.input.pointer.PointerInputScope) {
    suspend fun load() {
        // Because scope is a var, each call uses whichever scope was assigned most recently.
        D.G1_2.d(this.scope, null, TapCallback(1), 7)
    }
}
