package app.dispatch2

import app.events.ResultEvent
import app.helpers.ListenerHolder

class RunnableDispatcher : Runnable {
    val type: Int
    val holder: ListenerHolder
    val event: ResultEvent

    constructor(holder: ListenerHolder, event: ResultEvent, type: Int) {
        this.type = type
        this.holder = holder
        this.event = event
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Type 0 calls onReceived, 1 calls onOpened and any other value calls onDismissed. A null
        // listener makes the call do nothing.
        when (type) {
            0 -> (holder.onReceived as ((ResultEvent) -> Any?)?)?.invoke(event)
            1 -> (holder.onOpened as ((ResultEvent) -> Any?)?)?.invoke(event)
            else -> (holder.onDismissed as ((ResultEvent) -> Any?)?)?.invoke(event)
        }
    }
}
