/*
 * Reports the next carousel index every ten seconds until the coroutine scope stops being active.
 */
package app.ui.chat

import app.compat.CoroutineBuildersShim
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CoroutineScope.CarouselAutoScroll(
    onIndexChange: (Int) -> Unit,
    items: androidx.compose.runtime.MutableState<List<*>>,
    index: MutableState<Int>
) {
    if (!CoroutineBuildersShim.isActive(this)) return
    delay(10_000L)
    while (true) {
        if (items.value.isNotEmpty() && CoroutineBuildersShim.isActive(this)) {
            // The index wraps after the last item: with 3 items and index 2, (2 + 1) % 3 gives 0.
            // The empty check keeps the modulo away from a zero divisor. Only the callback
            // receives the new index, so index itself is not written here.
            onIndexChange((index.value + 1) % items.value.size)
        }
        if (!CoroutineBuildersShim.isActive(this)) return
        delay(10_000L)
    }
}
