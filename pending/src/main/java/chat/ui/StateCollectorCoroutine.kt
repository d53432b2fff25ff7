package chat.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Installs the gesture handler on each pointer input scope; a new collector per scope keeps the
 * handler stateless.
 */
class StateCollectorCoroutine(
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val scope: CoroutineScope,
    val chatState: androidx.compose.foundation.lazy.LazyListState
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        val collector = SwipeDismissCollector(loading, scope, chatState)
        A6.b_2.p(pointerScope) { with(collector) { handleGesture() } }
    }
}
