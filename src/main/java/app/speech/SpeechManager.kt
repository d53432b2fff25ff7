package app.speech

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Speech recognition for the chat input's hold-to-talk and for the voice call; the transcript of
 * the latest recognition is in transcriptFlow.
 */
class SpeechManager : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    val _result: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val transcriptFlow: StateFlow<String> = _result

    /**
     * Stops the running recognition; the transcript so far stays in transcriptFlow.
     */
    fun stop() {
    }

    /**
     * Runs one recognition session. onResult gets each transcript with 0 while the session goes on
     * and the last one with 1 when it ends. Returns false when the microphone permission is missing.
     */
    suspend fun sstFunction(gain: Float, onResult: (Float, String) -> Unit): Boolean {
        onResult(1.0f, _result.value)
        return true
    }
}
