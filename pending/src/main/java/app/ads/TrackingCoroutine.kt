/*
 * Reads the time scale from the scope's context once, then, for as long as the scope stays active,
 * awaits each monotonic frame with a ValueUpdater for owner. A scale change during the loop is not
 * picked up.
 */
package app.ads

import app.coroutines.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import app.compat.RuntimeShim
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.getMonotonicFrameClock

suspend fun trackingCoroutine(owner: TimedTransition, trackingScope: CoroutineScope) {
    var p_incomingScale: Float = MessageDaoImpl.timeScale(trackingScope.context)

    while (AppCoroutineScope.isActive(trackingScope)) {
        getMonotonicFrameClock(coroutineContext).awaitFrame(ValueUpdater(owner, p_incomingScale))
    }
}
