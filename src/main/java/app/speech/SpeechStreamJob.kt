/*
 * Runs one streaming recognition session. After confirming microphone permission, it opens a
 * bidirectional stream and sends the config request first. It then pushes raw audio chunks until
 * the observer flags a final result or the coroutine is cancelled. The stream and recorder sit in
 * Ref holders shared with SpeechResponseObserver, and once permission is granted the finally block
 * releases and clears them on every exit path.
 */
package app.speech

import android.Manifest
import android.media.AudioFormat
import android.media.AudioRecord
import app.permission.PermissionHelper
import com.google.api.gax.rpc.ClientStream
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.protobuf.ByteString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.SpeechStreamJob(
    manager: SpeechManager2,
    onResult: (String) -> Unit,
    gain: Float
): Boolean {
    // Ref holders let the observer and the finally block see the same stream and recorder that are
    // assigned later.
    var streamingStreamRef = Ref.ObjectRef<ClientStream<StreamingRecognizeRequest>>()
    var audioRecordRef = Ref.ObjectRef<AudioRecord>()

    // Permission check
    if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
        val permissionHelper = PermissionHelper()
        permissionHelper.permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionHelper.instance = permissionHelper
        permissionHelper.requestPermissions()
        // False means permission was requested and no session ran.
        return false
    }

    // Once the observer sets this, the audio loop stops
    val finalResultRef = Ref.BooleanRef()
    var response = SpeechResponseObserver(onResult, finalResultRef, gain, streamingStreamRef, audioRecordRef)

    var buffer: ByteArray

    try {
        if (manager.speechClient == null) {
            // Lazily create the Speech client
            manager.speechClient = withContext(Dispatchers.IO) { CreateSpeechClient(manager) }
        }

        val speechClient = manager.speechClient!!
        val streamStub = speechClient.streamingRecognizeCallable()

        // Start streaming
        streamingStreamRef.element = streamStub?.splitCall(response)
        // The config request must precede any audio on the stream.
        streamingStreamRef.element?.send(manager.lazyClient.value) // send initial config

        // Audio loop
        buffer = ByteArray(6400)

        // Arguments follow AudioRecord's constructor order: source, sample rate, channel mask,
        // encoding, internal buffer size in bytes.
        val audioRecord = AudioRecord(1, 44000, 16, AudioFormat.ENCODING_PCM_16BIT, 64000)
        audioRecordRef.element = audioRecord

        audioRecord.startRecording()

        while (!finalResultRef.element && isActive) {

            // A negative error code here makes copyFrom throw, which ends the session through the
            // catch.
            var bytesRead = audioRecord.read(buffer, 0, buffer.size)

            // Send chunk of audio to stream
            streamingStreamRef.element?.send(
                StreamingRecognizeRequest.newBuilder()
                    .setAudioContent(ByteString.copyFrom(buffer, 0, bytesRead))
                    .build()
            )
        }

    } catch (e: Exception) {
        // Any failure just ends the session
    } finally {
        runCatching {
            audioRecordRef.element?.release()
            streamingStreamRef.element?.closeSend() // close stream
            audioRecordRef.element = null
            streamingStreamRef.element = null
            println("[SST_RELEASE]")
        }
    }

    // True is returned after any session attempt, even one that failed.
    return true
}
