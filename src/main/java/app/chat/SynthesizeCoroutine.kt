/*
 * Hands the tap to a fresh PlayTtsLambda, so both entry points share the same queue check,
 * counting and premium rule.
 */
package app.chat

import com.example.ai.model.im.MiniMaxTTSModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The play button of a message: plays its voice as [PlayTtsLambda] does (id is botId_msgId).
 */
class SynthesizeCoroutine(
    val viewModel: AudioViewModel,
    val botId: String,
    val id: String,
    val msgId: String,
    val setting: MiniMaxTTSModel.VoiceSetting?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The order changes here: the constructor takes botId before id, while PlayTtsLambda takes
        // id first.
        PlayTtsLambda(viewModel, id, botId, msgId, setting, null).invoke(scope)
    }
}
