/*
 * Logs events without waiting: each call converts the parameters and launches its upload on a
 * background scope.
 */
package app.sink

import app.event.upload.SendEventsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends analytics events to the app's own server (logUserEvent) through the app's upload task,
 * which also sends again the events whose earlier upload failed.
 */
object EventSink {
    /**
     * SupervisorJob: a failed upload leaves the scope running for later events.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun logEvent(eventName: String, params: Map<String, Any?>) {
        val data = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            // toString turns a null value into "null".
            data[key] = value.toString()
        }
        scope.launch { SendEventsTask(eventName, data).run() }
    }
}
