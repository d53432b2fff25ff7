package app.unlock

import db.b0_2
import db.e_2
import db.i_2
import kotlin.jvm.internal.z_2

class RewardCollectLambda(private val owner: LoggingBehavior) {

    suspend fun invoke(collector: i_2<Any?>) {
        val dataValue = owner.state.value as DataValue?
        if (dataValue !is DataSuccess) {
            owner.messageQueue.offer(ReadMessage(dataValue))
        }
        val trace = CollectBlock(dataValue, null)
        if (collector is b0_2) {
            throw collector.a
        }
        // Case 0 unwraps DataSuccess payloads and rethrows error and failure states.
        val convertingCollector = ResultCollector(collector, 0)
        owner.state.collect(e_2(z_2(0), convertingCollector, trace))
    }
}
