/*
 * Starts playback of the session's stored reply as a new child job of the given scope, stored as
 * playJob. Any earlier playJob is cancelled first, so the previous playback stops before a new one
 * begins.
 */
package app.chat2

import app.bus.sendEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs when the call enters [voice.SpeakingState]: (re)starts the playback of the character's
 * latest answer as the session's playJob; without an answer the speaking ends at once.
 */
class VoiceSessionRestart(
    val session: VoiceSession,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a state machine, nothing is cancelled, sent or started.
        val machine = session.stateMachine.value ?: return
        session.playJob?.cancel()
        val reply = session.reply
        if (reply == null) {
            // With no reply to play, PlaybackDoneEvent is sent at once, so the machine moves on as
            // if playback had ended.
            machine.sendEvent(PlaybackDoneEvent)
            return
        }
        session.playJob = scope.launch { playVoicePlayback(machine, session, reply.content, reply.msgId) }
    }
}
