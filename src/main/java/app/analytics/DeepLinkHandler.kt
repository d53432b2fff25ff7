package app.analytics

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.chat.event.JumpToChatWith
import app.chat.event.LoginStatus
import com.blankj.utilcode.util.LogUtils
import app.pager.InitialCounterValue
import com.facebook.applinks.AppLinkData
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 处理来自 DeepLink 的 Intent（如从外部 App 或 Activity 传入的 DeepLink）
 * 保证只在 LoginStatus 发射后执行
 */

object DeepLinkHandler : CoroutineScope {

    /**
     * Collection runs on the IO dispatcher for the object's whole life and is never cancelled.
     */
    override val coroutineContext: CoroutineContext = kotlinx.coroutines.SupervisorJob() + Dispatchers.IO

    // 是否已“登录成功”
    var ready = false
    /**
     * Holds an intent that arrived before login; it is consumed once the login event comes.
     */
    var pendingIntent: Intent? = null

    init {
        // 使用全局 ChannelRegistry 的 defaultChannel
        val defaultChannel = ChannelRegistry.defaultChannel

        // 过滤登录成功事件
        app.compat.MergedFlowShim(defaultChannel, InitialCounterValue(3, null, 0)).onEach { event ->
            if (event is LoginStatus) {
                // Set before handling the pending intent, so the ready check below always passes
                // at this point.
                ready = true

                // 在后台执行器中提交任务
                val context = com.blankj.utilcode.util.Utils.getApp()
                // The deferred app link is fetched for Facebook's attribution; its result is not
                // used. A missing context aborts this event's handling, which runs after ready is
                // already true.
                AppLinkData.fetchDeferredAppLinkData(context, AppLinkData.CompletionHandler { })

                // 如果有等待的 Intent，立即处理
                pendingIntent?.let {
                    // Always true here since ready was just set; the else branch never keeps the
                    // intent, and it is cleared afterwards either way.
                    if (ready) {
                        handleUri(it.data)
                    } else {
                        // 登录尚未完成，缓存此 Intent
                        pendingIntent = it
                    }
                    pendingIntent = null
                }
            }
        }.launchIn(this)
    }

    /**
     * 处理 Intent 中的 DeepLink 或 Uri
     */
    @SuppressLint("UseKtx")
    fun handleUri(uri: Uri?) {
        // Blank or missing chatId becomes null, so no navigation happens.
        val botId = uri?.getQueryParameter("chatId")?.trim()?.takeIf { it.isNotBlank() }
        val adNo = uri?.getQueryParameter("adNo")?.takeIf { it.isNotBlank() }
        // Null when the uri is null; only an explicit true enables decoding.
        val isBase64 = uri?.getBooleanQueryParameter("base64", false)
        val decodedBotId =
            if (isBase64 == true && !botId.isNullOrBlank()) {
                // Malformed Base64 yields null instead of throwing, which also cancels navigation.
                runCatching {
                    String(Base64.decode(botId, Base64.DEFAULT), Charset.forName("UTF-8")).takeIf { it.isNotBlank() }
                }.getOrNull()
            } else {
                botId
            }
        com.blankj.utilcode.util.LogUtils.e("[handlerUri]: $uri", "botId: $decodedBotId, adNo: $adNo, base64: $isBase64")

        decodedBotId?.let {
            ChannelRegistry.sendDefault(JumpToChatWith(it))
        }
    }
}
