package app.chat

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * One Flow whose behaviour is picked by mode; argument must match the mode's expected type or the
 * cast fails with ClassCastException at collect time.
 */
class FlowAdapter(
    val upstream: Flow<*>,
    val argument: Serializable,
    val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val expected = argument as String
                (upstream as SharedFlow<*>).collect(FilteringCollector(collector, expected, 0))
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here, so the upstream must be a SharedFlow
                // (modes 1 and 2, kotlinx.coroutines' own retryWhen and
                // collect-while operators, are served by the library itself).
                val expected = argument as String
                (upstream as SharedFlow<*>).collect(FilteringCollector(collector, expected, 1))
            }
        }
    }
}
