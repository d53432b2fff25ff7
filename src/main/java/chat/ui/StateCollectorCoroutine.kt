/*
 * Pointer-input handler that builds one SwipeDismissCollector per invocation and runs its
 * handleGesture for every gesture through awaitEachGesture, so all gestures in this block share
 * the flag, scope and list state.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.awaitEachGesture

class StateCollectorCoroutine(
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val scope: CoroutineScope,
    val chatState: androidx.compose.foundation.lazy.LazyListState
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        val collector = SwipeDismissCollector(loading, scope, chatState)
        pointerScope.awaitEachGesture { with(collector) { handleGesture() } }
    }
}
