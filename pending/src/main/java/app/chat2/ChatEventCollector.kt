package app.chat2

import androidx.lifecycle.viewModelScope
import app.analytics.ConfigRepository
import app.analytics.GlobalConfig
import app.chat.event.EventOnSetWallpaper
import app.chat.event.OnDeleteChat
import app.chat.event.OnPlayOrPauseCall
import app.chat.event.OnRequestForImage
import app.chat.event.OnSendGiftFullScreenDismiss
import app.chat.event.ReceiveConfirm
import app.chat.event.ReceiveImageMessage
import app.chat.event.ReceiveLimitedMessage
import app.chat.event.ReceiveTextMessage
import app.chat.event.ShowIntimacyUpgradeEvent
import app.chat.event.StartCallEvent
import app.compose.TrackedContent
import app.dialog.DialogHost
import app.dialog.DialogPage
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import app.intimacy.IntimacyUpgradeContent
import app.route.RouteRequest
import app.router.Router
import kotlinx.coroutines.launch

class ChatEventCollector(
    private val chatVM: ChatViewModel
) {

    suspend fun collect(event: Any?) {
        when (event) {
            is ReceiveTextMessage -> {
                // Events for other bots are ignored so several chat screens can share one bus.
                if (event.botId != chatVM.botId) {
                    return
                }
                chatVM.latestMsgId.value = event.msgId
                // Intimacy is refreshed on each incoming text only while this remote flag is on.
                if (ConfigRepository.isEnabled("enable_refresh_intimacy")) {
                    chatVM.refreshIntimacy()
                }
            }
            is ReceiveConfirm -> {
                if (event.botId == chatVM.botId) {
                    chatVM.confirmIndex.value = event.indexId
                }
            }
            is ReceiveLimitedMessage -> {
                if (event.botId == chatVM.botId) {
                    // Clearing the pending confirmation index before opening the unlock page, as
                    // the daily message allowance is used up.
                    chatVM.confirmIndex.value = null
                    com.blankj.utilcode.util.ToastUtils.showShort("Today message count is not enough")
                    val request = Router.build("/pages/unlock/float")
                    request.extras.putString("botId", chatVM.botId)
                    request.extras.putString("type", "chat")
                    RouteRequest.navigate(null, request, null)
                }
            }
            is ReceiveImageMessage -> {
                // Not filtered by botId: an image for any bot drops that bot's cached chats.
                chatVM.chatsRepo.invalidateCache(event.botId)
            }
            is OnSendGiftFullScreenDismiss -> {
                if (event.botId == chatVM.botId) {
                    chatVM.refreshIntimacy()
                }
            }
            is ShowIntimacyUpgradeEvent -> {
                if (event.botId == chatVM.botId) {
                    val dialog = DialogHost.current()
                    // Without a current dialog host the upgrade dialog is skipped silently.
                    if (dialog != null) {
                        val content = IntimacyUpgradeContent(1, event, dialog)
                        dialog.add(DialogPage(TrackedContent(1119747870, content, true)))
                        dialog.show()
                    }
                }
            }
            is EventOnSetWallpaper -> {
                if (event.botId == chatVM.botId) {
                    // A wallpaper saved locally for this bot wins over the one carried by the
                    // event.
                    val saved = com.blankj.utilcode.util.SPUtils.getInstance("").getString("image_" + chatVM.botId)
                    chatVM.imageUrl.value = saved ?: event.imageUrl
                }
            }
            is OnDeleteChat -> {
                if (event.botId == chatVM.botId) {
                    chatVM.chatInfo.value = null
                }
            }
            is OnRequestForImage -> {
                if (event.botId == chatVM.botId) {
                    // Falls back to a fixed sentence when the global config or its value is
                    // missing.
                    val sendPhotoSentence = GlobalConfig.current()?.sendPhotoSentence ?: "Send me a picture of you"
                    chatVM.sendMessage(sendPhotoSentence, "text_picBtn")
                }
            }
            is StartCallEvent -> {
                if (event.botId != chatVM.botId) {
                    return
                }
                // Launched in viewModelScope so call setup is not tied to the collector's
                // coroutine.
                chatVM.viewModelScope.launch(block = StartCallTask(chatVM, null))
            }
            is OnPlayOrPauseCall -> {
                if (event.botId != chatVM.botId) {
                    return
                }
                // Play or pause from the call screen marks the call as no longer active here.
                chatVM.isCalling.value = false
            }
        }
    }
}
