package app.chat.event

import app.analytics.ChannelRegistry
import kotlinx.coroutines.CoroutineScope

class ObserveChannelJob(private val source: ChatEventHub) {

    // Emits the source on the default channel.
    suspend operator fun CoroutineScope.invoke() {
        // Emission happens inside the registry's block for the "DEFAULT_CHANNEL" channel.
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") {
            it.emit(source)
        }
    }
}
