/*
 * Pairs an attribution callback with a kind that tells the tracker which check to run, and
 * provides the AES-GCM decryption used for encrypted referrer payloads.
 */
package app.referrer

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.decodeBase64

// kind selects the attribution source: 0 AppsFlyer, 1 Facebook, 2 TikTok.
class ReferrerHandler {
    /**
     * The overloads differ only by an unused trailing parameter: none gives kind 0, a Byte gives 1
     * and a Char gives 2.
     */
    constructor(onSuccess: (source: String, pairs: Map<String, String>) -> Unit) {
        this.kind = 0
        this.onSuccess = onSuccess
    }

    constructor(onSuccess: (source: String, values: Map<String, String>) -> Unit, ignore: Char) {
        this.kind = 2
        this.onSuccess = onSuccess
    }

    constructor(onSuccess: (source: String, values: Map<String, String>) -> Unit, ignore: Byte) {
        this.kind = 1
        this.onSuccess = onSuccess
    }

    companion object {
        @JvmStatic
        fun decryptAesGcm(decryptKey: String, cipherText: String, iv: String): String {
            // Each input must be valid base64; otherwise decodeBase64 returns null and !! throws
            // NullPointerException, which the tracker catches.
            val key = decryptKey.decodeBase64()!!.toByteArray()
            val cipherBytes = cipherText.decodeBase64()!!.toByteArray()
            val ivBytes = iv.decodeBase64()!!.toByteArray()

            val secretKey = SecretKeySpec(key, "AES")
            // Expects a 128-bit authentication tag at the end of the ciphertext; doFinal throws
            // AEADBadTagException if the key, nonce or data fail to authenticate.
            val spec = GCMParameterSpec(128, ivBytes)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

            return String(cipher.doFinal(cipherBytes), Charsets.UTF_8)
        }
    }

    val kind: Int

    val onSuccess: (String, Map<String, String>) -> Unit
}
