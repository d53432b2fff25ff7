/*
 * Calls sstFunction with 0.3 repeatedly until its callback reports progress of at least 1.0, or
 * the scope is cancelled.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.VolumeFadeLoop(session: VoiceSession) {
    val finished = Ref.BooleanRef()
    while (!finished.element && isActive) {
        session.speechCore.sstFunction(0.3f) { p, _ ->
            if (p >= 1.0f) finished.element = true
        }
    }
}
