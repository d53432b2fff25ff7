/*
 * Wraps SpeechManager2 for the UI: the recognizer's callback writes each transcript into _result,
 * which is read-only outside as transcriptFlow. The running session is kept in recognizer.job so
 * stop() can cancel it.
 */
package app.speech

import com.blankj.utilcode.util.Utils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Speech recognition for the chat input's hold-to-talk and for the voice call; the transcript of
 * the latest recognition is in transcriptFlow.
 */
class SpeechManager : CoroutineScope {
    /**
     * Main.immediate: launches from the main thread start without a dispatch.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    val _result: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val transcriptFlow: StateFlow<String> = _result

    /**
     * The recognition streams and the recorder; each transcript it hears becomes the result.
     */
    val recognizer = SpeechManager2(Utils.getApp()) { _result.value = it }

    /**
     * Stops the running recognition; the transcript so far stays in transcriptFlow.
     */
    fun stop() {
        recognizer.job?.cancel()
        recognizer.job = null
    }

    /**
     * Runs one recognition session. onResult gets each transcript with 0 while the session goes on
     * and the last one with 1 when it ends. Returns false when the microphone permission is missing.
     */
    suspend fun sstFunction(gain: Float, onResult: (Float, String) -> Unit): Boolean = coroutineScope {
        recognizer.onResultCallback("")
        // Set by the session and read only after join; a session cancelled before it answers
        // leaves it true.
        var granted = true
        // The session runs as the manager's job, so stop() ends it as it ends hold-to-talk.
        val session = launch(Dispatchers.IO) {
            granted = SpeechStreamJob(recognizer, { text ->
                ResultForwarder(text, recognizer)
                onResult(0f, text)
            }, gain)
        }
        // Stored before join, so stop() can cancel this session while sstFunction waits.
        recognizer.job = session
        session.join()
        // Reached after the session ends or is stopped, since join returns either way; the last
        // transcript then goes out with 1.0f.
        onResult(1.0f, _result.value)
        granted
    }
}
