// Stand-in for Google Cloud Speech-to-Text's streaming recognizer (the server that SpeechClient's
// streamingRecognize reaches over gRPC) and for the person speaking into the microphone: no machine
// here has either. The audio sent on a stream is dropped; each sentence given to say() comes back
// on the open stream, or on the next one to open, as its final result.
package app.speech

import com.google.api.gax.rpc.ApiCallContext
import com.google.api.gax.rpc.BidiStreamingCallable
import com.google.api.gax.rpc.ClientStream
import com.google.api.gax.rpc.ClientStreamReadyObserver
import com.google.api.gax.rpc.ResponseObserver
import com.google.api.gax.rpc.StreamController
import com.google.cloud.speech.v1.SpeechRecognitionAlternative
import com.google.cloud.speech.v1.StreamingRecognitionResult
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.cloud.speech.v1.stub.SpeechStub
import java.util.concurrent.TimeUnit

object StandInRecognizer : SpeechStub() {
    private val sentences = ArrayDeque<String>()
    private val streams = ArrayList<ResponseObserver<StreamingRecognizeResponse>>()

    /**
     * A sentence spoken by the user; the open stream (or the next one) hears it.
     */
    fun say(text: String) {
        synchronized(this) { sentences.addLast(text) }
        deliver()
    }

    private fun deliver() {
        val (observer, text) = synchronized(this) {
            if (streams.isEmpty() || sentences.isEmpty()) return
            streams.removeAt(0) to sentences.removeFirst()
        }
        val result = StreamingRecognitionResult.newBuilder()
            .addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript(text).setConfidence(1f))
            .setIsFinal(true)
            .build()
        observer.onResponse(StreamingRecognizeResponse.newBuilder().addResults(result).build())
        observer.onComplete()
    }

    override fun streamingRecognizeCallable(): BidiStreamingCallable<StreamingRecognizeRequest, StreamingRecognizeResponse> =
        object : BidiStreamingCallable<StreamingRecognizeRequest, StreamingRecognizeResponse>() {
            override fun internalCall(
                responseObserver: ResponseObserver<StreamingRecognizeResponse>,
                onReady: ClientStreamReadyObserver<StreamingRecognizeRequest>?,
                context: ApiCallContext?
            ): ClientStream<StreamingRecognizeRequest> {
                val stream = object : ClientStream<StreamingRecognizeRequest> {
                    override fun send(request: StreamingRecognizeRequest) {
                    }

                    override fun closeSendWithError(t: Throwable) {
                        end()
                    }

                    override fun closeSend() {
                        end()
                    }

                    override fun isSendReady(): Boolean = true

                    // The stream ends with the client's half-close unless a sentence ended it before.
                    private fun end() {
                        val open = synchronized(this@StandInRecognizer) { streams.remove(responseObserver) }
                        if (open) responseObserver.onComplete()
                    }
                }
                responseObserver.onStart(object : StreamController {
                    override fun cancel() {
                        synchronized(this@StandInRecognizer) { streams.remove(responseObserver) }
                    }

                    override fun disableAutoInboundFlowControl() {
                    }

                    override fun request(count: Int) {
                    }
                })
                synchronized(this@StandInRecognizer) { streams.add(responseObserver) }
                deliver()
                return stream
            }
        }

    override fun close() {
    }

    override fun shutdown() {
    }

    override fun isShutdown(): Boolean = false

    override fun isTerminated(): Boolean = false

    override fun shutdownNow() {
    }

    override fun awaitTermination(duration: Long, unit: TimeUnit): Boolean = true
}
