/*
 * Emits the LimitReachedEvent object once into the wrapped flow collector.
 */
package app.chat

import events.LimitReachedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EmitSignalTask(
    private val label: FlowCollector<Any>
) {

    suspend fun emitSignal() {
        label.emit(LimitReachedEvent)
    }
}
