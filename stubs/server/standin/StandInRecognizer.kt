// Stand-in for Google Cloud Speech-to-Text (the Speech service's StreamingRecognize, which SpeechClient
// reaches over gRPC at speech.googleapis.com) and for the person speaking into the microphone: no machine
// here has either. start() puts it where the library looks, from outside the app: an in-process gRPC
// server for the service, a channel provider that gRPC picks for the service's address, and a service
// account of its own as the Application Default Credentials (the well-known file under user.home). A
// stream must carry the caller's credentials and open with its config; its audio is dropped, and each
// sentence given to say() comes back on the open stream, or on the next one to open, as its final result.
// The stream ends with the app's half-close; say() returns once the app has closed it. The microphone
// gives silence at its pace (Robolectric's AudioRecord would give it at once).
package standin

import com.google.cloud.speech.v1.SpeechRecognitionAlternative
import com.google.cloud.speech.v1.StreamingRecognitionResult
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.gson.Gson
import android.media.AudioRecord
import io.grpc.ManagedChannelBuilder
import io.grpc.ManagedChannelProvider
import io.grpc.ManagedChannelRegistry
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelProvider
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import org.robolectric.shadows.ShadowAudioRecord
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.file.Files
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object StandInRecognizer {
    private const val HOST = "speech.googleapis.com"
    private val sentences = ArrayDeque<String>()
    private val streams = ArrayList<StreamObserver<StreamingRecognizeResponse>>()
    private val ended = HashMap<StreamObserver<StreamingRecognizeResponse>, CountDownLatch>()
    private var server: Server? = null

    /** Serves the Speech service for this process's SpeechClient (once per process) and the microphone. */
    fun start(): Unit = synchronized(this) {
        ShadowAudioRecord.setSourceProvider { record -> Microphone(record) }
        if (server != null) return
        server = InProcessServerBuilder.forName(HOST).addService(ServerInterceptors.intercept(service(), Authorized)).build().start()
        ManagedChannelRegistry.getDefaultRegistry().register(Channels)
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private
        val home = Files.createTempDirectory("standin-home")
        val file = home.resolve(".config/gcloud/application_default_credentials.json")
        Files.createDirectories(file.parent)
        Files.writeString(file, Gson().toJson(mapOf(
            "type" to "service_account", "project_id" to "standin", "client_id" to "1", "private_key_id" to "standin-1",
            "client_email" to "speech@standin.iam.gserviceaccount.com",
            "private_key" to "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(key.encoded) + "\n-----END PRIVATE KEY-----\n"
        )))
        System.setProperty("user.home", home.toString())
        Unit
    }

    /** A sentence spoken by the user; the open stream (or the next one) hears it. */
    fun say(text: String) {
        synchronized(this) { sentences.addLast(text) }
        val end = deliver() ?: return
        end.await(10, TimeUnit.SECONDS)
    }

    private fun deliver(): CountDownLatch? {
        val (observer, text, end) = synchronized(this) {
            if (streams.isEmpty() || sentences.isEmpty()) return null
            val open = streams.removeAt(0)
            Triple(open, sentences.removeFirst(), ended.remove(open))
        }
        val result = StreamingRecognitionResult.newBuilder()
            .addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript(text).setConfidence(1f))
            .setIsFinal(true)
            .build()
        observer.onNext(StreamingRecognizeResponse.newBuilder().addResults(result).build())
        return end
    }

    private fun service(): ServerServiceDefinition {
        val method = MethodDescriptor.newBuilder<StreamingRecognizeRequest, StreamingRecognizeResponse>()
            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
            .setFullMethodName("google.cloud.speech.v1.Speech/StreamingRecognize")
            .setRequestMarshaller(ProtoUtils.marshaller(StreamingRecognizeRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoUtils.marshaller(StreamingRecognizeResponse.getDefaultInstance()))
            .build()
        return ServerServiceDefinition.builder("google.cloud.speech.v1.Speech").addMethod(method, ServerCalls.asyncBidiStreamingCall { out ->
            val end = CountDownLatch(1)
            synchronized(this) { streams.add(out); ended[out] = end }
            deliver()
            object : StreamObserver<StreamingRecognizeRequest> {
                var configured = false
                var closed = false

                override fun onNext(request: StreamingRecognizeRequest) {
                    if (!configured && !request.hasStreamingConfig() && !closed) {
                        closed = true
                        synchronized(this@StandInRecognizer) { streams.remove(out) }
                        out.onError(Status.INVALID_ARGUMENT.withDescription("The first request must carry the streaming config").asException())
                    }
                    configured = true
                }

                // The stream ends with the client's half-close, after a sentence or without one.
                override fun onCompleted() {
                    synchronized(this@StandInRecognizer) { streams.remove(out); ended.remove(out) }
                    if (!closed) out.onCompleted()
                    closed = true
                    end.countDown()
                }

                override fun onError(t: Throwable) {
                    synchronized(this@StandInRecognizer) { streams.remove(out); ended.remove(out) }
                    end.countDown()
                }
            }
        }).build()
    }

    private class Microphone(val record: AudioRecord) : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            Thread.sleep(size * 1000L / (record.sampleRate * record.channelCount * 2))
            data.fill(0, offset, offset + size)
            return size
        }
    }

    /** Calls without the caller's credentials are refused, as the service refuses them. */
    private object Authorized : ServerInterceptor {
        private val authorization = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>): ServerCall.Listener<Q> {
            if (headers.get(authorization)?.startsWith("Bearer ") != true) {
                call.close(Status.UNAUTHENTICATED.withDescription("Request had invalid authentication credentials."), Metadata())
                return object : ServerCall.Listener<Q>() {}
            }
            return next.startCall(call, headers)
        }
    }

    /** gRPC's channel for the service's address goes to the in-process server; other addresses as before. */
    private object Channels : ManagedChannelProvider() {
        private val next = NettyChannelProvider()

        override fun isAvailable() = true

        override fun priority() = 10

        override fun builderForAddress(name: String, port: Int): ManagedChannelBuilder<*> =
            if (name == HOST) InProcessChannelBuilder.forName(HOST) else next.builderForAddress(name, port)

        override fun builderForTarget(target: String): ManagedChannelBuilder<*> = next.builderForTarget(target)

        override fun getSupportedSocketAddressTypes(): Collection<Class<out SocketAddress>> = listOf(InetSocketAddress::class.java)
    }
}
