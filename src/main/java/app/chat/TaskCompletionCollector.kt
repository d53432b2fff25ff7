package app.chat

import app.chat.event.ReloadEvent
import kotlinx.coroutines.flow.FlowCollector

class TaskCompletionCollector {
    /**
     * Each invocation emits one ReloadEvent into the given collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(ReloadEvent)
    }
}
