/*
 * Opens a websocket session with the view model's lazily created client and runs ConnectionLoop on
 * it; runCatching swallows any failure.
 */
package app.speech

import io.ktor.client.plugins.websocket.webSocket
import kotlinx.coroutines.CoroutineScope

class ConnectTask(
    private val viewModel: SocketViewModel,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val wsUrl =
            if (url.startsWith("ws://") || url.startsWith("wss://")) url
            else "ws://$url"

        runCatching {

            viewModel.lazyValue.value.webSocket(wsUrl) {
                ConnectionLoop(viewModel)(this)
            }
        }
    }
}
