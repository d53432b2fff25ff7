/*
 * Delegates to SpeechManager.stop(), which cancels and clears recognizer.job; with no job running,
 * a release does nothing.
 */
package app.speech

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the talk button is released: ends the recording; the transcript stays in the
 * manager's transcriptFlow.
 */
class StopRecordingAction(val manager: SpeechManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.stop()
    }
}
