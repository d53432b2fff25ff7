/*
 * Emits the one captured character to the collector it is given, then finishes.
 */
package app.chat

import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.flow.FlowCollector

/**
 * What [EnterMatchCoroutine] sends on the default channel once the match page for [character] is
 * asked for: the matched character itself.
 */
class EmitCharacterCoroutine(val character: MCharacter) : suspend (FlowCollector<Any>) -> Unit {
    /** The caller still passes the completion slot of the original suspend lambda (null). */
    constructor(character: MCharacter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(character)

    /**
     * Exactly one emission per run; running it twice sends the same character twice.
     */
    override suspend fun invoke(channel: FlowCollector<Any>) {
        channel.emit(character)
    }
}
