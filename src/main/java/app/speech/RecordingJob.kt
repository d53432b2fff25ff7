/*
 * Runs one recognition stream in the given scope; with 0f as the threshold no interim result falls
 * below it, so ResultForwarder gets them all.
 */
package app.speech

import kotlinx.coroutines.CoroutineScope

/**
 * The hold-to-talk recognition session started by StartRecordingAction: every transcript, interim
 * ones included, goes to the manager's result callback.
 */
class RecordingJob(val manager: SpeechManager2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.SpeechStreamJob(manager, { ResultForwarder(it, manager) }, 0f)
    }
}
