/*
 * Runs an identity update on the view model's state, returning the same value, and never emits
 * anything to the collector.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

// 刷新当前的状态
internal class RefreshCoroutine(
    private val viewModel: CharacterCreateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.state.updateValue { action ->
            action
        }
    }
}
