/*
 * Emits the single UnitValue marker into the given flow collector when invoked.
 */
package app.chat

import app.chat.event.UnitValue
import kotlinx.coroutines.flow.FlowCollector

internal class EmitUnitCollector2 {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(UnitValue)
    }
}
