package app.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectCoroutine(private val owner: SlideChatViewModel) {
    suspend fun invoke(scope: FlowCollector<*>) {
        // Sets the user flag each time the flow emits.
        owner.getUserViewModel().updateValue(FlagSetterTrue())
    }
}
