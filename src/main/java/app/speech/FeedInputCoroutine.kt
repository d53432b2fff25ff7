package app.speech

import android.media.MediaCodec
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.math.min

suspend fun feedInputCoroutine(
    reader: ReceiveChannel<ByteArray>,
    codec: MediaCodec
) {
    // Each codec input buffer gets at most this many bytes; the rest of a chunk waits for the next
    // buffer.
    val chunkSize = 576
    var currentBuffer: ByteArray? = null
    var offset = 0
    try {
        while (!reader.isClosedForReceive) {
            val inputId = try {
                // Waits up to 1 s (the timeout is in microseconds); a codec error ends feeding.
                codec.dequeueInputBuffer(1_000_000)
            } catch (e: Exception) {
                break
            }
            // A negative id means no input buffer was free within the timeout, so try again.
            if (inputId < 0) continue
            val inputBuffer = codec.getInputBuffer(inputId) ?: continue

            if (currentBuffer == null) {
                currentBuffer = reader.receiveCatching().getOrNull()
                if (currentBuffer == null) {
                    // A closed channel is passed on as an empty end-of-stream buffer so the
                    // decoder can flush its last output.
                    codec.queueInputBuffer(inputId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    break
                }
                // 跳过开头的ID3标签
                offset = when {
                    // This check runs on every chunk taken from the channel, not only the first.
                    currentBuffer!!.size >= 10 &&
                            currentBuffer!![0] == 'I'.code.toByte() &&
                            currentBuffer!![1] == 'D'.code.toByte() &&
                            currentBuffer!![2] == '3'.code.toByte() -> {

                        // ID3 sizes are syncsafe: 7 bits per byte, without the 10-byte header.
                        // Bytes 00 00 02 01 give 2*128+1 = 257, so 267 bytes are skipped.
                        val id3Size = (currentBuffer!![6].toInt() and 0x7F shl 21) or
                                (currentBuffer!![7].toInt() and 0x7F shl 14) or
                                (currentBuffer!![8].toInt() and 0x7F shl 7) or
                                (currentBuffer!![9].toInt() and 0x7F)
                        val realSize = if (id3Size > 0) id3Size + 10 else 0
                        // Clamped so the offset never runs past the chunk.
                        if (realSize > currentBuffer!!.size) currentBuffer!!.size else realSize
                    }
                    else -> 0
                }
            }

            val pcmData = currentBuffer ?: continue
            val writeSize = min(chunkSize, pcmData.size - offset)
            runCatching {
                inputBuffer.put(pcmData, offset, writeSize)
            }.onFailure {
                com.blankj.utilcode.util.LogUtils.e(it)
            }

            if (writeSize <= 0) {
                codec.queueInputBuffer(inputId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                break
            }

            // The presentation time is in microseconds.
            codec.queueInputBuffer(inputId, 0, writeSize, System.nanoTime() / 1000, 0)
            offset += writeSize
            // The chunk is used up, so the next pass takes a fresh one from the channel.
            if (offset >= pcmData.size) {
                currentBuffer = null
                offset = 0
            }
        }
    } catch (e: Exception) {
        com.blankj.utilcode.util.LogUtils.e(e)
    }
    println("[ON_DECODE_INPUT_END]")
}
