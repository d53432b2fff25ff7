/*
 * Emits the DismissEvent object once into the given collector, returning after the collector
 * accepts it.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

internal class EmitUnitCoroutine {
    @Suppress("UseCompatLoadingForDrawables", "RedundantSuppression")
    suspend fun invoke(collector: FlowCollector<Any?>): Unit =
        collector.emit(DismissEvent)
}
