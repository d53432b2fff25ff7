package app.chat

import kotlinx.coroutines.flow.FlowCollector

internal class EmitCurrencyCoroutine(
    private val isSubs: Boolean,
    private val amount: Float,
) {
    @Suppress("UseCompatLoadingForDrawables", "RedundantSuppression")
    suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(EventOnRecharged(amount, if (isSubs) "subs" else "coins"))
}
