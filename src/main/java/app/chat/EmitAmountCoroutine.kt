/*
 * Emits a single FirstRechargeEvent carrying the given amount into the FlowCollector passed to
 * invoke, suspending until the collector accepts it.
 */
package app.chat

import app.chat.event.FirstRechargeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EmitAmountCoroutine(private val amount: Float) {
    @Suppress("UseCompatLoadingForDrawables", "RedundantSuppression")
    suspend fun invoke(collector: FlowCollector<Any?>) {
        return collector.emit(FirstRechargeEvent(amount))
    }
}
