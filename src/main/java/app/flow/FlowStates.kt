/*
 * Two small helpers. One turns a flow into a StateFlow that starts sharing at once in the given
 * scope. The other writes each received event to the debug log.
 */
package app.flow

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The flow collected in scope as a state that holds initial until the first value arrives.
 */
fun <T> Flow<T>.asState(initial: T, scope: CoroutineScope): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initial)

/**
 * Logs an app event as a view model receives it.
 */
fun traceEvent(event: Any?) {
    // Relies on the event's string form, so a null is logged as "event: null".
    LogUtils.d("event: $event")
}
