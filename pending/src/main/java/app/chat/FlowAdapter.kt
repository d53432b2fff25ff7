package app.chat

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catchImpl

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

            1 -> {
                // Re-collects upstream after a failure for as long as the predicate allows it
                val retry = argument as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                var attempt = 0L
                // Attempt starts at 0 and grows by one per failed pass; a completed pass ends
                // collection, a rejected retry rethrows the failure.
                while (true) {
                    val failure = upstream.catchImpl(collector)
                    if (failure == null) {
                        return
                    }
                    if (!retry(collector, failure, attempt)) {
                        throw failure
                    }
                    attempt++
                }
            }

            2 -> {
                val state = kotlin.jvm.internal.Ref.BooleanRef(0)
                val wrapped = db.e_2(state, collector, argument as db.V_2)
                upstream.collect(wrapped)
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here, so the upstream must be a SharedFlow
                // whenever mode is not 1 or 2.
                val expected = argument as String
                (upstream as SharedFlow<*>).collect(FilteringCollector(collector, expected, 1))
            }
        }
    }
}
