/*
 * Answers a flow failure by emitting InitialEvent on the default channel; the throwable and the
 * collector are not used.
 */
package app.chat

import app.analytics.ChannelRegistry
import app.chat.event.InitialEvent
import kotlinx.coroutines.flow.FlowCollector

class ChannelErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(flowScope: FlowCollector<*>, throwable: Throwable) {
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") { channel ->
            channel.emit(InitialEvent)
        }

        return Unit
    }
}
