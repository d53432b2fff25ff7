/*
 * Forwards decoded PCM chunks from a MediaCodec into a channel while also watching a reader
 * channel. The loop ends on end of stream, an empty chunk, a closed sink, an error, or no output
 * once the reader is closed for receive. On exit it closes the sink and stops and releases the
 * codec, ignoring failures.
 */
package app.speech

import android.media.MediaCodec
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

suspend fun drainOutputCoroutine(
    sink: SendChannel<ByteArray>,
    codec: MediaCodec,
    reader: ReceiveChannel<ByteArray>,
) {
    try {
        while (!sink.isClosedForSend) {
            val info = MediaCodec.BufferInfo()
            val outId = try {
                codec.dequeueOutputBuffer(info, 1000000)
            } catch (e: Exception) {
                break
            }

            if (outId >= 0) {
                if (info.flags.and(MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    println("[ON_DECODE_OUTPUT_REACH_END]")
                    break
                }

                val buf = codec.getOutputBuffer(outId) ?: continue
                val pcm = ByteArray(buf.remaining())
                buf.get(pcm)
                if (pcm.isEmpty()) break
                sink.send(pcm)
                buf.clear()
                codec.releaseOutputBuffer(outId, false)
            } else if (reader.isClosedForReceive) {
                break
            }
        }
    } catch (e: Exception) {
        com.blankj.utilcode.util.LogUtils.e(e)
    }
    println("[ON_DECODE_OUTPUT_END]")
    runCatching {
        sink.close(null)
        codec.stop()
        codec.release()
    }
}
