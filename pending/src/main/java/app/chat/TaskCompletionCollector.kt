package app.chat

import kotlinx.coroutines.flow.FlowCollector

class TaskCompletionCollector {
    /**
     * Each invocation emits one RandomClickEvent into the given collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(RandomClickEvent)
    }
}
