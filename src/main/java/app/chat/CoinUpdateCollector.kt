/*
 * Filters channel events for a CharacterChatViewModel and passes on only EventOnPullAgain events
 * whose botId matches its own. After a 100 ms pause, it reloads with the event's count and the
 * "coins" tag.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.chat.event.EventOnPullAgain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CoinUpdateCollector(
    private val viewModel: CharacterChatViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        if (value !is EventOnPullAgain) return
        if (value.botId != viewModel.botId) return

        delay(100)

        // This runs in its own coroutine, so the channel collection goes on without waiting for
        // the reload.
        viewModel.viewModelScope.launch {
            (ReloadJobAction(value.count, viewModel, "coins", null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
