/*
 * Runs one of three optional callbacks on the builder with the stored event, chosen by type: 0
 * picks onReceived, 1 picks onOpened and any other value picks onDismissed, and a null callback
 * makes run do nothing.
 */
package app.dispatch2

import app.events.ResultEvent
import coil3.ImageLoader.Builder

class RunnableDispatcher : Runnable {
    val type: Int
    val holder: Builder
    val event: ResultEvent

    constructor(holder: Builder, event: ResultEvent, type: Int) {
        this.type = type
        this.holder = holder
        this.event = event
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> (holder.onReceived as ((ResultEvent) -> Any?)?)?.invoke(event)
            1 -> (holder.onOpened as ((ResultEvent) -> Any?)?)?.invoke(event)
            else -> (holder.onDismissed as ((ResultEvent) -> Any?)?)?.invoke(event)
        }
    }
}
