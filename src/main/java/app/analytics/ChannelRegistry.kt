/*
 * Keeps one shared event flow per string key, created on first use, so every sender and collector
 * of a key meets on the same flow instance.
 */
package app.analytics

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ChannelRegistry {

    private val channels = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    suspend fun withChannel(
        key: String,
        block: suspend (FlowCollector<Any>) -> Unit
    ) {
        val channel = channels.getOrPut(key) {
            // With no replay and no buffer, emit waits for each current subscriber, and an event
            // sent while nobody collects is lost.
            MutableSharedFlow()
        }
        block(channel)
    }

    fun sendDefault(event: Any) {
        // Launching here lets non-suspending callers emit without waiting for subscribers.
        GlobalScope.launch {
            withChannel("DEFAULT_CHANNEL") {
                it.emit(event)
            }
        }
    }

    val defaultChannel: MutableSharedFlow<Any>
        get() {
            return channels.getOrPut("DEFAULT_CHANNEL") {
                MutableSharedFlow()
            }
        }
}
