/*
 * Handles one gesture: it sets the shared flag to true, waits for an event on the final pass and
 * then another on the main pass, and measures that second event's first movement. A mostly
 * sideways move clears the flag, launches PrefetchCoroutine on the scope and marks the change
 * unconsumed.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

class SwipeDismissCollector(
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val scope: CoroutineScope,
    val chatState: androidx.compose.foundation.lazy.LazyListState
) {
    suspend fun AwaitPointerEventScope.handleGesture() {
        loading.value = true
        awaitPointerEvent(PointerEventPass.Final)
        val event = awaitPointerEvent(PointerEventPass.Main)
        val delta = event.changes.first().positionChangeIgnoreConsumed()
        // A mostly horizontal move turns the flag off, stops the list and resets the change's consumption
        if (abs(delta.x) > abs(delta.y) * 2) {
            loading.value = false
            scope.launch(block = PrefetchCoroutine(chatState))
            val consumed = event.changes.first().consumed
            consumed.downChange = false
            consumed.positionChange = false
        }
    }
}
