/*
 * Reads the install referrer once and offers it to each handler in list order, each checking by
 * its kind: a pid match, decryption of Facebook's utm_content, or a TikTok prefix. The first
 * handler that matches gets a source label and a string map through onSuccess, and tracking stops
 * there. Only if no handler matches is the stored new-user flag turned into a single analytics
 * event and then removed.
 */
package app.referrer

import app.analytics.ConfigRepository
import app.analytics.EventTracker
import android.app.Application
import java.net.URLDecoder
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import org.json.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

internal class InstallReferrerTracker(
    private val handlers: List<ReferrerHandler>,
    private val application: Application,
) {
    suspend fun track() {
        // Any exception or null result from the fetch becomes an empty string, so the handlers
        // still run and simply find no match.
        val referrer = runCatching {
            InstallReferrerHelper.fetchInstallReferrer(application, 30000L)?.installReferrer
        }.getOrNull() ?: ""
        // Stops at the first handler that attributes the install.
        handlers.forEach { handler ->
            when (handler.kind) {
                0 -> {
                    val map = parseReferrerMap(referrer)
                    // Attributed to AppsFlyer only for known media source pids.
                    val pid = map["pid"]
                    val afMetaPid = arrayOf("metaweb_int", "moloco_int")
                    val afMatchPid = ConfigRepository.getConfig()?.afMatchPid ?: emptyList()
                    if (pid in afMetaPid || pid in afMatchPid) {
                        handler.onSuccess("appsflyer", map)
                        // Because forEach is inline, this return leaves track itself, so the
                        // new-user step below is skipped.
                        return
                    }
                }
                1 -> {
                    if (handleFacebookReferrer(referrer, handler)) return
                }
                else -> {
                    // Nothing after the prefix is read; the map passed on is always the same fixed
                    // set of entries.
                    if (referrer.startsWith("tiktokglobal_")) {
                        val emap: Map<String, String> = mapOf(
                            "publisher_platform" to "tiktok_source",
                            "campaign_group_name" to "tiktok_series",
                            "campaign_name" to "tiktok_class",
                            "adgroup_name" to "tiktok_data",
                        )
                        handler.onSuccess("tiktok", emap)
                        return
                    }
                }
            }
        }
        // Reached only when no handler matched; removing the flag stops the event from firing
        // again on a later call.
        val isNewUser = com.blankj.utilcode.util.SPUtils.getInstance("").getBoolean("IS_NEW_USER", false)
        if (isNewUser) {
            EventTracker.track("af_attribute_install_any")
            com.blankj.utilcode.util.SPUtils.getInstance("").remove("IS_NEW_USER")
        }
    }

    /**
     * Keeps only entries whose inner split gives exactly two parts, as key-value pairs; a later
     * duplicate key replaces an earlier one.
     */
    private fun parseReferrerMap(referrer: String): Map<String, String> =
        referrer.split(*charArrayOf()).mapNotNull { entry ->
            entry.split(*charArrayOf()).takeIf { it.size == 2 }?.let { it[0] to it[1] }
        }.toMap()

    @OptIn(ExperimentalEncodingApi::class)
    private fun handleFacebookReferrer(referrer: String, handler: ReferrerHandler): Boolean {
        val map = parseReferrerMap(referrer)
        val decryptKey = ConfigRepository.getConfig()?.fbReferrerKey
        if (decryptKey.isNullOrBlank()) {
            com.blankj.utilcode.util.LogUtils.e("fb decryptKey is null")
            return false
        }
        val utmContent = map["utm_content"]?.runCatching {
            URLDecoder.decode(this, "UTF-8")
        }?.getOrNull()?.takeIf { it.isNotBlank() } ?: return false
        // utm_content must be JSON holding source.data and source.nonce; malformed JSON, a missing
        // field or failed decryption each return false.
        val json = runCatching {
            val utmContentJson = JSONObject(utmContent).getJSONObject("source")
            val cipherText = utmContentJson.getString("data")
            val iv = utmContentJson.getString("nonce")
            JSONObject(ReferrerHandler.decryptAesGcm(decryptKey, cipherText, iv))
        }.getOrNull() ?: return false

        // Every decrypted field is read as a string; a failed read or an empty object means the
        // referrer is not attributed.
        val resultMap = json
            .runCatching { keys().asSequence().map { it to json.getString(it) }.toMap() }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: return false
        com.blankj.utilcode.util.LogUtils.e("handleFacebookReferrer: ", *resultMap.entries.map { "[${it.key}]: ${it.value}" }.toTypedArray())
        val campaignName = resultMap["campaign_name"]
        val matched = campaignName?.let {
            it.contains("") || it.contains(Base64.encode("comics".toByteArray()))
        }
        if (matched == true) {
            handler.onSuccess("", resultMap)
            return true
        }
        return false
    }
}
