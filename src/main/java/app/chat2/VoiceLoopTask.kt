/*
 * Runs one listening pass of a call. It waits for VolumeFadeLoop to return in the given scope and
 * then reads the latest transcript. The text goes out as a callText message only if the coroutine
 * is still active, ListeningState is still among the machine's active states, and the text holds
 * more than whitespace.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.nsk.kstatemachine.state.activeStates
import voice.ListeningState

/**
 * The listening step of a call: recognizes one sentence and sends it to the character as a
 * callText frame; runs as the session's listenJob while the call is in [ListeningState].
 */
class VoiceLoopTask(
    val session: VoiceSession,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.VolumeFadeLoop(session)
        val text = session.speechCore.transcriptFlow.value
        // A recognition cut short by leaving the state (speechCore.stop on exit) is not sent.
        val listening = session.stateMachine.value?.activeStates()?.contains(ListeningState) == true
        // A null machine counts as not listening, and a blank transcript such as "  " is dropped.
        if (scope.isActive && listening && text.isNotBlank()) {
            session.onSendMsg(text, "callText")
        }
    }
}
