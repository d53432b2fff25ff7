package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * The start step of the favourites pipeline (StatusFlowCollector). The state it set is lost from
 * the tree (it named a user view model flow and a default state that do not exist), so the list
 * keeps what it showed until the fetch delivers.
 */
class CollectUpdatesSuspend(
    @Suppress("UNUSED_PARAMETER") viewModel: SlideChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
