/*
 * Emits one EventOnRecharged into the collector, tagged "subs" when isSubs is true and "coins"
 * otherwise, with the amount passed through unchanged.
 */
package app.chat

import app.chat.event.EventOnRecharged
import kotlinx.coroutines.flow.FlowCollector

internal class EmitCurrencyCoroutine(
    private val isSubs: Boolean,
    private val amount: Float,
) {
    @Suppress("UseCompatLoadingForDrawables", "RedundantSuppression")
    suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(EventOnRecharged(if (isSubs) "subs" else "coins", amount))
}
