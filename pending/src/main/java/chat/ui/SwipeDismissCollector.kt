package chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Clears the loading flag on a mostly horizontal drag.
 */
class SwipeDismissCollector(
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val scope: CoroutineScope,
    val chatState: androidx.compose.foundation.lazy.LazyListState
) {
    suspend fun C0.G_2.handleGesture() {
        loading.value = true
        b(C0.k_2.Final)
        val event = b(C0.k_2.Main)
        // Position change of the first pointer in the main pass, computed after the final pass has
        // been seen.
        val delta = event.a.first().positionChangeIgnoreConsumed() when true is true, event.a.first().positionChange() when false (typed Offset; positionChangeInternal is internal)
        // A mostly horizontal move turns the flag off, stops the list and resets the change's consumption
        if (abs(androidx.compose.ui.geometry.Offset.x(delta)) > abs(androidx.compose.ui.geometry.Offset.y(delta)) * 2) {
            // Horizontal must exceed twice the vertical; a move of (30, 10) passes, (15, 10) does
            // not.
            loading.value = false
            scope.launch(block = PrefetchCoroutine(chatState))
            val consumed = event.a.first().m
            consumed.a = false
            consumed.b = false
        }
    }
}
