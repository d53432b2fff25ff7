/*
 * Pulls decoded PCM chunks out of a MediaCodec and sends each into a channel until the stream
 * ends, the channel closes or an error occurs. It then closes the channel and stops and releases
 * the codec.
 */
package app.speech

import android.media.MediaCodec
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.channels.SendChannel

internal suspend fun decodedOutputCoroutine(
    sink: SendChannel<ByteArray>,
    codec: MediaCodec
) {
    try {
        while (!sink.isClosedForSend) {
            val info = MediaCodec.BufferInfo()
            val id = try {
                // The timeout is in microseconds, so this waits up to one second. A negative id
                // means no buffer is ready and is skipped.
                codec.dequeueOutputBuffer(info, 1_000_000)
            } catch (e: Exception) {
                break
            }
            // 无数据
            if (id < 0) continue
            // 结束
            if (info.flags.and(MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                println("[ON_DECODE_OUTPUT_REACH_END]")
                break
            }
            val buf = codec.getOutputBuffer(id) ?: continue
            val pcm = ByteArray(buf.remaining())
            buf.get(pcm)
            if (pcm.isEmpty()) break
            try {
                // The buffer goes back to the codec only after send, which may suspend, has
                // returned.
                sink.send(pcm)
                buf.clear()
                codec.releaseOutputBuffer(id, false)
            } catch (e: Exception) {
                com.blankj.utilcode.util.LogUtils.e(e)
                break
            }
        }
    } catch (e: Exception) {
        com.blankj.utilcode.util.LogUtils.e(e)
    }
    println("[ON_DECODE_OUTPUT_END]")
    // runCatching stops a failure here from escaping, but that failure skips the steps after it.
    kotlin.runCatching {
        sink.close(null)
        codec.stop()
        codec.release()
    }
}
