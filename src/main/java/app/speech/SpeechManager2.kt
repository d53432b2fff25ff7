/*
 * Holds the shared state of one speech-recognition session: the lazily created client, the open
 * request stream, the recorder and the running job, which the streaming and recording functions
 * read and replace. Its initial recognition config is built on first read, and the same instance
 * is returned on every later read.
 */
package app.speech

import android.app.Application
import android.media.AudioRecord
import app.api.ConfigValueProvider
import com.google.api.gax.rpc.ClientStream
import com.google.cloud.speech.v1.SpeechClient
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SpeechManager2(
    val context: Application,
    val onResultCallback: (String) -> Any?
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    val active = true
    /**
     * This flow is cold, so its builder block runs anew for each collector.
     */
    val coroutineScope: Flow<String> = callbackFlow(StartStreamingAction(this))

    var speechClient: SpeechClient? = null
    var stream: ClientStream<StreamingRecognizeRequest>? = null
    var recorder: AudioRecord? = null
    var job: Job? = null

    // Lazy configuration message (auto-eval first read)
    val lazyClient: Lazy<StreamingRecognizeRequest> =
        ConfigValueProvider(8).let { lazy { it() as StreamingRecognizeRequest } }
}
