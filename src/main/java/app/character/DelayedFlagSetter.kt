/*
 * Resets the flag to false at once, then sets it to true five seconds later if the given scope is
 * still active.
 */
package app.character

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedFlagSetter(
    private val dropLocation: MutableState<Boolean>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        coroutineScope.run {
            dropLocation.value = false // 先设为 false
            delay(5000) // 等待 5s
            // 协程被取消时，delay() 会抛出 CancellationException。
            if (this.isActive) {
                dropLocation.value = true // 仍处于活动状态时设为 true
            }
        }
    }
}
