package app.api

import com.squareup.moshi.Moshi
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Retrofit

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
     * The Retrofit of the Koin graph: its base URL is the API address that the app's config gives.
     */
    val retrofit: Retrofit by inject(Retrofit::class.java)

    /**
     * The streamed text-to-speech request for text: a JSON POST to "tts" under the API base URL,
     * whose reply downloadFile reads.
     */
    fun ttsRequest(text: String): Request = Request.Builder()
        .url(retrofit.baseUrl().resolve("tts")!!)
        .post(moshi.adapter(Map::class.java).toJson(mapOf("text" to text)).toRequestBody("application/json".toMediaType()))
        .build()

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
