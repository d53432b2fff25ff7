package app.api

import app.analytics.ConfigRepository
import com.example.ai.model.im.MiniMaxTTSModel
import com.squareup.moshi.Moshi
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.inject

object MiniMaxCredentials : CoroutineScope {

    /**
     * Work launched in this scope runs on Dispatchers.IO.
     */
    override val coroutineContext = Dispatchers.IO

    var sessionKey: String? = null
    var sessionIv: String? = null

    /**
     * Koin resolves this on first access.
     */
    val moshi: Moshi by inject(Moshi::class.java)
    val ttsResponseAdapter by lazy(ConfigValueProvider(0))
    /**
     * The "coil_client" qualifier selects which OkHttpClient Koin supplies.
     */
    val coilClient: OkHttpClient by inject(OkHttpClient::class.java, named("coil_client"))

    /**
     * The address of the MiniMax TTS service; the debug setting MINIMAX_URL, when stored, takes its
     * place, as BASE_URL does for the app's server.
     */
    val ttsUrl: String
        get() = com.blankj.utilcode.util.SPUtils.getInstance("").getString("MINIMAX_URL", "https://api.minimax.chat/v1/t2a_v2")

    /**
     * The streamed text-to-speech request for text in the voice of setting, with the group id and
     * key of the global config; downloadFile reads its reply.
     */
    fun ttsRequest(text: String, setting: MiniMaxTTSModel.VoiceSetting?): Request {
        val config = ConfigRepository.getConfig()
        return Request.Builder()
            .url(ttsUrl.toHttpUrl().newBuilder().addQueryParameter("GroupId", config?.minimaxID).build())
            .header("Authorization", "Bearer ${config?.minimaxKey}")
            .post(moshi.adapter(MiniMaxTTSModel::class.java).toJson(MiniMaxTTSModel(text, setting)).toRequestBody("application/json".toMediaType()))
            .build()
    }

    // content is split on '_': parts 1 and 2 form the AES key, part 3 the IV; text is hex.
    @OptIn(ExperimentalStdlibApi::class)
    fun decryptAes(text: String, content: String): String? {
        // Any failure, such as fewer than four parts, bad hex or a cipher error, yields null. For
        // example, "p_k1_k2_iv" gives the key "k1_k2" and the IV "iv". AES needs a 16-, 24- or
        // 32-byte key and a 16-byte IV.
        val result = runCatching {
            val parts = content.split("_")
            val key = parts[1] + "_" + parts[2]
            val keyBytes = key.toByteArray()
            val ivBytes = parts[3].toByteArray()
            val bytes = text.hexToByteArray()
            val decrypted = if (bytes != null && bytes.isNotEmpty() && keyBytes.isNotEmpty()) {
                try {
                    val secretKeySpec = SecretKeySpec(keyBytes, "AES")
                    val transformation = "AES/CTR/ISO10126Padding"
                    val cipher = Cipher.getInstance(transformation)
                    if (ivBytes.isNotEmpty()) {
                        val ivSpec = IvParameterSpec(ivBytes)
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        cipher.init(2, secretKeySpec, ivSpec)
                    } else {
                        cipher.init(2, secretKeySpec)
                    }
                    cipher.doFinal(bytes)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // A null result makes !! throw, and runCatching turns that into null.
            String(decrypted!!)
        }
        return result.getOrNull()
    }
}
