package chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Clears the loading flag on a mostly horizontal drag.
 */
class SwipeDismissCollector(
    val loading: X.W_2<Boolean>,
    val scope: CoroutineScope,
    val chatState: H.C_2
) {
    suspend fun C0.G_2.handleGesture() {
        loading.value = true
        b(C0.k_2.Final)
        val event = b(C0.k_2.Main)
        // Position change of the first pointer in the main pass, computed after the final pass has
        // been seen.
        val delta = C0.r_2.j(event.a.first(), true)
        // A mostly horizontal move turns the flag off, stops the list and resets the change's consumption
        if (abs(p0.c_2.f(delta)) > abs(p0.c_2.g(delta)) * 2) {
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
