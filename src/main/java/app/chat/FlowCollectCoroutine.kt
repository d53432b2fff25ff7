/*
 * Takes a flow collector, ignores it, and passes FlagSetterTrue(2, null) to the owner's
 * userViewModel.updateValue.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectCoroutine(private val owner: SlideChatViewModel) {
    suspend fun invoke(scope: FlowCollector<*>) {
        @Suppress("UNCHECKED_CAST") owner.userViewModel.updateValue(FlagSetterTrue(2, null) as suspend (Any?) -> Any?)
    }
}
