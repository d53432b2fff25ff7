/*
 * Handles the streaming recognizer's callbacks for one stream, sharing finalResultRef and
 * recordRef with the audio loop that feeds it.
 */
package app.speech

import android.media.AudioRecord
import com.google.api.gax.rpc.ClientStream
import com.google.api.gax.rpc.ResponseObserver
import com.google.api.gax.rpc.StreamController
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import kotlin.jvm.internal.Ref

/**
 * Reads the recognizer's answers on one stream: a final result, or an interim one whose stability
 * reaches gain, is handed to onResult. The final result, an error or the end of the stream sets
 * finalResultRef and stops the recorder, so the audio loop of SpeechStreamJob ends.
 */
class SpeechResponseObserver(
    val onResult: (String) -> Unit,
    val finalResultRef: Ref.BooleanRef,
    val gain: Float,
    val streamRef: Ref.ObjectRef<ClientStream<StreamingRecognizeRequest>>,
    val recordRef: Ref.ObjectRef<AudioRecord>
) : ResponseObserver<StreamingRecognizeResponse> {

    override fun onStart(controller: StreamController) {
    }

    override fun onResponse(response: StreamingRecognizeResponse) {
        // Only the first result and its first alternative count; a response without either changes
        // nothing.
        val result = response.resultsList.firstOrNull() ?: return
        val transcript = result.alternativesList.firstOrNull()?.transcript ?: return
        if (result.isFinal) {
            onResult(transcript)
            finish()
        } else if (result.stability >= gain) {
            onResult(transcript)
        }
    }

    /**
     * An error ends the session as a final result would, without calling onResult.
     */
    override fun onError(t: Throwable) {
        finish()
    }

    override fun onComplete() {
        finish()
    }

    private fun finish() {
        // The flag is set first; a null recorder is skipped, and runCatching ignores a stop() that
        // throws, as on an uninitialized recorder.
        finalResultRef.element = true
        // The loop may be blocked in read(); stopping the recorder lets that read return.
        runCatching { recordRef.element?.stop() }
    }
}
