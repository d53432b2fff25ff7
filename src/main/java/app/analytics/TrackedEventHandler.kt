/*
 * A suspend handler that, for kind 2, passes each non-null event to a new TrackEventsCollector.
 */
package app.analytics

/**
 * The step of the analytics event flow that hands each event sent on the default channel to
 * TrackEventsCollector, which maps it to its analytics name and parameters.
 */
class TrackedEventHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (kind) {
            // Null events are dropped; any other kind throws IllegalStateException when an event
            // arrives.
            2 -> if (event != null) TrackEventsCollector().collect(event)
            else -> throw IllegalStateException("TrackedEventHandler: no case $kind")
        }
    }
}
