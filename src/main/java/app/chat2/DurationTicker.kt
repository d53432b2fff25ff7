package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Kotlin suspend extension function for CoroutineScope to emit duration of voice session
 */
suspend fun CoroutineScope.DurationTicker(session: VoiceSession) {
    while (isActive) {
        // Elapsed time is measured from startTimeMillis, not summed per tick, so a late tick still
        // reports the true duration.
        session.durationFlow.value = System.currentTimeMillis() - session.startTimeMillis
        session.onDurationUpdate(session.lastMsgId, session.durationFlow.value)
        // Ticks about once per second until the scope is cancelled.
        delay(1000L)
    }
}
