// Stand-in for the MiniMax text-to-speech service (POST /v1/t2a_v2?GroupId=<group id>, "Authorization:
// Bearer <key>", a JSON body {text, voice_setting, model, stream}), which can't be reached here. It
// answers as the service streams: "data: {MiniMaxTTSResponseModel}" lines, hex MP3 chunks with status 1,
// then the whole audio with status 2; the audio lasts by the text's length and the voice's speed. A
// request without group id or key is refused in base_resp, with no audio.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class StandInTts(private val requests: MutableList<StandInServer.Recorded>) {
    private val web = MockWebServer()
    private val gson = Gson()
    private var seq = 0

    /** Starts on localhost and returns the service's address, which the app's MINIMAX_URL setting takes. */
    fun start(): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = speak(request)
        }
        web.start(InetAddress.getByName("localhost"), 0)
        return "http://localhost:${web.port}/v1/t2a_v2"
    }

    fun shutdown() = web.shutdown()

    /** Every request as the body's fields, plus GroupId and the Authorization header. */
    @OptIn(ExperimentalStdlibApi::class)
    private fun speak(r: RecordedRequest): MockResponse {
        val p = runCatching { JsonParser.parseString(r.body.readUtf8()).asJsonObject }.getOrElse { JsonObject() }
        p.addProperty("GroupId", r.requestUrl?.queryParameter("GroupId"))
        p.addProperty("Authorization", r.getHeader("Authorization"))
        requests += StandInServer.Recorded(r.method ?: "", r.requestUrl!!.encodedPath, p)
        val trace = "tts_${++seq}"
        fun line(o: JsonObject) = "data: " + gson.toJson(o.apply { addProperty("trace_id", trace) }) + "\n\n"
        fun resp(code: Int, msg: String) = JsonObject().apply { addProperty("status_code", code); addProperty("status_msg", msg) }
        // Any key that begins with "Bearer " is accepted here, and the group id only has to be
        // present, whereas the real service checks that the key is valid.
        if (p.get("GroupId")?.isJsonNull != false || !(p.get("Authorization")?.asString ?: "").startsWith("Bearer ")) {
            return MockResponse().setBody(line(JsonObject().apply { add("base_resp", resp(1004, "authentication failed")) }))
        }
        val text = p.get("text")?.asString ?: ""
        val speed = p.getAsJsonObject("voice_setting")?.get("speed")?.asFloat?.takeIf { it > 0 } ?: 1f
        // The audio is silent MP3 frames rather than the spoken audio the real service returns,
        // and its length comes only from the text and speed: for example, 30 characters at speed 1
        // give (10 + 30) / 1 = 40 frames, or 16680 bytes.
        val audio = mp3(((10 + text.length.coerceAtMost(70)) / speed).toInt())
        val out = StringBuilder()
        fun chunk(status: Int, bytes: ByteArray, extra: JsonObject? = null) = out.append(line(JsonObject().apply {
            add("data", JsonObject().apply { addProperty("audio", bytes.toHexString()); addProperty("status", status) })
            add("base_resp", resp(0, "success"))
            extra?.let { add("extra_info", it) }
        }))
        for (i in audio.indices step 5 * 417) chunk(1, audio.copyOfRange(i, minOf(audio.size, i + 5 * 417)))
        chunk(2, audio, gson.toJsonTree(mapOf("audio_length" to audio.size / 417 * 1152 * 1000 / 44100, "audio_sample_rate" to 44100,
            "audio_size" to audio.size, "bitrate" to 128000, "audio_format" to "mp3", "audio_channel" to 1,
            "invisible_character_ratio" to 0, "usage_characters" to text.length)).asJsonObject)
        return MockResponse().setHeader("Content-Type", "text/event-stream").setBody(out.toString())
    }

    // Silent MPEG-1 Layer III frames, 128 kbit/s, 44.1 kHz, mono: a 4-byte header and zeroed side info and data.
    private fun mp3(frames: Int) = ByteArray(frames * 417).also { a ->
        for (f in 0 until frames) byteArrayOf(-1, -5, -112, -60).copyInto(a, f * 417)
    }
}
