/*
 * Turns the event lines of a streamed text-to-speech reply into audio, using the client and JSON
 * adapter held by MiniMaxCredentials. The consumer of the channel learns the outcome through how
 * the channel closes: an HTTP failure closes it with an exception, and the end of the body closes
 * it normally. Lines that cannot be parsed are skipped, so only well-formed events with status 1
 * or 2 have any effect.
 */
package app.api

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.im.MiniMaxTTSResponseModel
import com.squareup.moshi.JsonAdapter
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Request

// Reads the streamed TTS response: partial audio chunks go to [sink], the complete audio is written to [file].
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.downloadFile(request: Request, sink: SendChannel<ByteArray>, file: File) {
    println("[READ_START]")
    // execute() blocks the current thread until the headers arrive, and reading the body below
    // blocks as well.
    val response = MiniMaxCredentials.coilClient.newCall(request).execute()
    if (!response.isSuccessful) {
        // Closing with a cause makes the consumer's receive throw that exception, whose text is
        // the status code and the message.
        sink.close(
            Exception("${response.code} ${response.message}")
        )
        return@downloadFile
    }
    println("[READ_RESPONSE]")
    val body = response.body ?: return
    val source = body.source()
    source.inputStream().use { input ->
        val reader = BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8192)
        // The lines are read lazily, so each event is handled as soon as the server sends it, and
        // the loop ends when the stream closes.
        for (line in reader.lineSequence()) {
            if (line.isEmpty()) continue
            // Lines with a "data:" prefix carry the JSON after it
            var json = line.takeIf { !it.startsWith("data:") }
            // A line such as data: {"x":1} becomes {"x":1} after the prefix is cut off and the
            // rest is trimmed.
            if (json == null) {
                json = line.substringAfter("data:", line).trim()
            }
            // A parse error is logged and a null result is skipped, so one bad line does not stop
            // the stream.
            val event: MiniMaxTTSResponseModel = try {
                (MiniMaxCredentials.ttsResponseAdapter as JsonAdapter<*>).fromJson(json) as MiniMaxTTSResponseModel?
            } catch (e: Throwable) {
                com.blankj.utilcode.util.LogUtils.e(e.message)
                null
            } ?: continue
            if (event.data?.status == 1) {
                // The audio field is hex text with two characters per byte, so "ff00" decodes to
                // two bytes.
                val bytes = event.data!!.audio!!.hexToByteArray()
                println("[ON_WRITE_DATA]: " + bytes.size)
                if (bytes.isEmpty()) {
                    sink.close(null)
                    continue
                }
                // send suspends while the channel is full, so a slow consumer also slows the
                // reading of the body.
                sink.send(bytes)
            } else if (event.data?.status == 2) {
                val bytes = event.data!!.audio!!.hexToByteArray()
                // FileOutputStream truncates the file it opens, so each status-2 event replaces
                // what an earlier one wrote.
                FileOutputStream(file).use {
                    println("[ON_RECEIVE_FULL]: " + event.data!!.audio!!.length)
                    it.write(bytes)
                }
            }
        }
        // If the channel is already closed, close simply returns false, and runCatching keeps any
        // failure from escaping.
        runCatching {
            println("[ON_RESPONSE_END]")
            sink.close(null)
        }
    }
}
