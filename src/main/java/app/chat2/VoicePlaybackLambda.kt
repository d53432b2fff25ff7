/*
 * Speaks a text through the session's TTS player one piece at a time, using the chunks that
 * splitText returns. When it is done it sends PlaybackDoneEvent to the state machine.
 */
package app.chat2

import app.bus.sendEvent
import com.example.ai.model.im.MiniMaxTTSModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.nsk.kstatemachine.statemachine.StateMachine

suspend fun CoroutineScope.playVoicePlayback(
    stateMachine: StateMachine,
    voiceSession: VoiceSession,
    text: String,
    msgId: String
) {
    // Errors while speaking are swallowed; the machine is told about the end either way.
    runCatching {
        for (chunk in voiceSession.audioCore.splitText(text)) {
            // Cancellation is checked only between chunks, which lets a stop end playback early.
            if (!isActive) {
                break
            }
            val key = voiceSession.botId + "_" + msgId
            // The voice setting is read again for each chunk, so a change made mid-text applies
            // from the next chunk on.
            val setting = voiceSession.voiceSetting() as MiniMaxTTSModel.VoiceSetting?
            voiceSession.audioCore.speak(key, chunk, setting)
        }
    }
    // This sits outside runCatching, so it is sent after an error or an early stop as well as
    // after a full run.
    stateMachine.sendEvent(PlaybackDoneEvent)
}
