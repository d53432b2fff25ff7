package app.chat

import app.chat.event.CharacterLimitReachedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EmitSignalTask(
    private val label: FlowCollector<Any>
) {

    /**
     * The limit event has no payload; collectors match on the object.
     */
    suspend fun emitSignal() {
        label.emit(CharacterLimitReachedEvent)
    }
}
