/*
 * Maps an integer index to a value that is built each time invoke runs, so nothing is cached and a
 * repeated call creates new objects or repeats a side effect such as navigation. Because the class
 * is itself a () -> Any? function, an instance can be passed straight to lazy, as
 * MiniMaxCredentials does with index 0 for its TTS response adapter. The values cover a JSON
 * adapter, a shared-flow holder, a WebSocket-capable HTTP client, a speech-recognition start
 * request, a disk cache, a VIP check, Compose state holders, navigation actions and fixed strings.
 * Index 26 returns a table whose rows point to further providers by index, drawn from this class
 * and from app.config2.
 */
package app.api

import androidx.compose.runtime.mutableStateOf
import app.analytics.SettingsHolder
import app.flow.FlowHolder
import coil3.disk.DiskCache
import com.example.ai.model.im.MiniMaxTTSResponseModel
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.wyjson.router.GoRouter
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.flow.MutableSharedFlow
import okio.FileSystem

// Each index selects a separate lambda body.
class ConfigValueProvider(val index: Int) : () -> Any? {
    /**
     * Indices 9, 10 and 12, and any index not listed, including 29 and negative ones, fall through
     * to the else branch.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val responseClass = MiniMaxTTSResponseModel::class.java
                // Reading MiniMaxCredentials.moshi resolves its injected Moshi, so this branch
                // needs that dependency to be available at the moment of the call.
                return MiniMaxCredentials.moshi.adapter(responseClass)
            }

            1 -> {
                // The shared flow uses default settings, with no replay and no extra buffer, and a
                // new one is made per call, so two invocations give two unconnected flows.
                FlowHolder(MutableSharedFlow())
            }

            2 -> {
                "Get Premium Now"
            }

            3 -> {
                "Unlock Premium and enjoy unlimited call duration!"
            }

            4 -> {
                // Indices 4 to 6 yield null, while 15, 17, 18, 19 and 25 yield Unit, so a caller
                // that checks only for null treats these two groups differently.
                null
            }

            5 -> {
                null
            }

            6 -> {
                null
            }

            7 -> {
                // Each call builds a new Ktor client on the OkHttp engine with WebSockets
                // installed, and the caller must close it to release its engine.
                HttpClient(OkHttp) { install(WebSockets) }
            }

            8 -> {
                // The audio is described as 16-bit linear PCM in US English, and the audio
                // streamed after this request has to match the sample rate given here.
                val config = RecognitionConfig.newBuilder()
                    .setModel("latest_long")
                    .setSampleRateHertz(44000)
                    .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                    .setLanguageCode("en-US")
                    .build()
                // Single utterance makes the service stop after the first utterance it detects,
                // and interim results let partial transcripts arrive before the final one.
                val streamingConfig = StreamingRecognitionConfig.newBuilder()
                    .setConfig(config)
                    .setSingleUtterance(true)
                    .setInterimResults(true)
                    .build()
                // The result carries only the streaming configuration, which is the form the first
                // request of a streaming recognize call takes, and audio goes in the requests that
                // follow it.
                StreamingRecognizeRequest.newBuilder()
                    .setStreamingConfig(streamingConfig)
                    .build()
            }

            11 -> {
                "Unlock Premium Enjoy an ad-free experience"
            }

            13 -> {
                // Disk cache in the system temp directory, sized from the free space of the volume
                DiskCache.Builder()
                    .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache"))
                    .build()
            }

            14 -> {
                // This is true only when the user state, its vipStatus and vip are all present and
                // vip is true; a null anywhere along the chain gives false.
                SettingsHolder.userState.value?.vipStatus?.vip == true
            }

            15 -> Unit
            16 -> {
                false
            }

            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> {
                // Each call returns a new Compose state, so state kept in one holder is never seen
                // by a holder from another call.
                mutableStateOf("")
            }

            21 -> {
                true
            }

            22 -> {
                mutableStateOf<Any?>(null)
            }

            23 -> {
                // Navigation happens as a side effect of every invoke, and the Unit below makes
                // the branch's value Unit whatever go() returns.
                GoRouter.getInstance().build("/pages/gacha/recommend").go()
                Unit
            }

            24 -> {
                GoRouter.getInstance().build("/pages/premium").go()
                Unit
            }

            25 -> Unit
            26 -> {
                // Each row holds a key name, a Java class and then providers given by index. The
                // first and last two rows have four providers and the middle three rows have
                // three, and ConfigValueProvider(29) in the first row resolves to this class's
                // else branch.
                listOf(
                    listOf(
                        "BASE_URL",
                        String::class.java,
                        app.config2.ConfigValueProvider(7),
                        ConfigValueProvider(29),
                        app.config2.ConfigValueProvider(1),
                        app.config2.ConfigValueProvider(2)
                    ),
                    listOf(
                        "BASE_WS_URL",
                        String::class.java,
                        app.config2.ConfigValueProvider(3),
                        app.config2.ConfigValueProvider(4),
                        app.config2.ConfigValueProvider(5),
                        app.config2.ConfigValueProvider(6)
                    ),
                    listOf(
                        "OVERRIDE_USER_AB",
                        Boolean::class.java,
                        app.config2.ConfigValueProvider(8),
                        app.config2.ConfigValueProvider(9),
                        app.config2.ConfigValueProvider(18)
                    ),
                    listOf(
                        "COIL_DEBUG_LOGGER",
                        Boolean::class.java,
                        app.config2.ConfigValueProvider(23),
                        app.config2.ConfigValueProvider(24),
                        app.config2.ConfigValueProvider(25)
                    ),
                    listOf(
                        "ACTIONS",
                        kotlin.Function::class.java,
                        app.config2.ConfigValueProvider(26),
                        app.config2.ConfigValueProvider(27),
                        app.config2.ConfigValueProvider(28),
                        app.config2.ConfigValueProvider(29)
                    ),
                    listOf(
                        "ACTIONS",
                        kotlin.Function::class.java,
                        ConfigValueProvider(27),
                        ConfigValueProvider(28),
                        app.config2.ConfigValueProvider(28),
                        app.config2.ConfigValueProvider(0)
                    )
                )
            }

            // Indices 27 and 28 and the else branch return fixed strings that are written as
            // Unicode escapes.
            27 -> {
                "\u6d4b\u8bd5\u4e8b\u4ef6\u4e0a\u62a5\u64cd\u4f5c"
            }

            28 -> {
                "\u6d4b\u8bd5\u4e8b\u4ef6\u4e0a\u62a5\u903b\u8f91\u7684\u6309\u94ae"
            }

            else -> {
                "\u63a7\u5236\u63a5\u53e3\u8bf7\u6c42\u7684\u8def\u5f84"
            }
        }
    }
}
