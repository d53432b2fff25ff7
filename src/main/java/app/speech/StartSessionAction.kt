/*
 * Passes the launching scope and the manager's SpeechManager2 on to StartRecordingAction.
 */
package app.speech

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the talk button is pressed: starts recording and recognition.
 */
class StartSessionAction(val manager: SpeechManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StartRecordingAction(scope, manager.recognizer)
    }
}
