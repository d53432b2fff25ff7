/*
 * Emits two events to the collector, the unlock-success event first, then an image-unlock event
 * carrying message.
 */
package app.chat

import app.chat.event.OnImageUnlock
import app.chat.event.UnlockSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

class EmitStringContinuation(
    private val message: String,
) {

    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(UnlockSuccessEvent)
        collector.emit(OnImageUnlock(message))
    }
}
