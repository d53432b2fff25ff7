/*
 * Collects the owner's state flow for a downstream collector, first queuing a read request when
 * the current value is not a DataSuccess, then forwarding emissions through a converting
 * collector.
 */
package app.unlock

import db.b0_2
import db.e_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.BooleanRef

class RewardCollectLambda(private val owner: LoggingBehavior) {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        val dataValue = owner.state.value as DataValue?
        if (dataValue !is DataSuccess) {
            owner.messageQueue.offer(ReadMessage(dataValue))
        }
        val trace = CollectBlock(dataValue, null)
        // A b0_2 collector stops collection by throwing its stored a before any state is
        // collected.
        if (collector is b0_2) {
            throw collector.a
        }
        // Case 0 unwraps DataSuccess payloads and rethrows error and failure states.
        val convertingCollector = ResultCollector(collector, 0)
        owner.state.collect(e_2(kotlin.jvm.internal.Ref.BooleanRef(), convertingCollector, trace))
    }
}
