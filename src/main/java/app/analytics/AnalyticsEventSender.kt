/*
 * Hands an event name and its parameter map straight to EventSink.logEvent.
 */
package app.analytics

import app.sink.EventSink

class AnalyticsEventSender(
    val eventName: String,
    val params: LinkedHashMap<String, Any?>
) {
    fun invokeSuspend() {
        EventSink.logEvent(eventName, params)
    }
}
