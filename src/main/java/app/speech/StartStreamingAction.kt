/*
 * Closes the channel after the stream returns, so the flow's collectors complete; each transcript
 * goes in through trySend, which never suspends.
 */
package app.speech

import kotlinx.coroutines.channels.ProducerScope

/**
 * The producer of SpeechManager2's transcript flow: one recognition session whose transcripts are
 * emitted, the flow ending with the session.
 */
class StartStreamingAction(val manager: SpeechManager2) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) {
        scope.SpeechStreamJob(manager, { scope.trySend(it) }, 0f)
        scope.close()
    }
}
