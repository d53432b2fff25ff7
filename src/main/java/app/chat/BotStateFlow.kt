package app.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether [botId] is among the ids [source] emits (lost; written from its caller
 * app/character/ui2/VipActionBarLambda, kind 3: the liked characters).
 */
class BotStateFlow(private val source: Flow<Set<String>>, private val botId: String, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(botId in it) }
    }
}
