/*
 * Each call emits one Unit into the wrapped collector and suspends until it is accepted.
 */
package app.referrer

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class UnitFlowEmitter(
    private val collector: FlowCollector<Unit>,
) {
    suspend fun emitValue() {
        collector.emit(Unit)
    }
}
