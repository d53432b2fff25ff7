/*
 * Routes app-wide events to one ChatViewModel and turns each into a change to its state, a
 * refresh, a sent message, a route or a dialog. Nearly every branch first checks that the event's
 * botId matches chatVM.botId. ReceiveImageMessage is the exception: it acts on whatever bot the
 * event names. Event types that no branch lists do nothing. The state flows it writes
 * (loadingState, errorState, imageUrl, isRecording) are the ones VoiceSourceLambda reads back for
 * the screen.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import app.analytics.ConfigRepository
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
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lifecycle.currentDialogStack
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import app.intimacy.IntimacyUpgradeContent
import com.wyjson.router.GoRouter
import kotlinx.coroutines.launch

class ChatEventCollector(
    private val chatVM: ChatViewModel
) {

    /**
     * At most one branch runs for each event. The early returns only end this call, so an event
     * for another bot has no effect.
     */
    suspend fun collect(event: Any?) {
        when (event) {
            is ReceiveTextMessage -> {
                if (event.botId != chatVM.botId) {
                    return
                }
                chatVM.loadingState.value = event.msgId
                // Refresh runs only when the remote switch map holds enable_refresh_intimacy as
                // true. A missing config, a missing map or a missing key all count as off.
                if (ConfigRepository.getConfig()?.switchConfig?.get("enable_refresh_intimacy") == true) {
                    chatVM.refresh()
                }
            }
            is ReceiveConfirm -> {
                if (event.botId == chatVM.botId) {
                    // The confirmed message's indexId becomes the error state.
                    chatVM.errorState.value = event.indexId
                }
            }
            is ReceiveLimitedMessage -> {
                if (event.botId == chatVM.botId) {
                    // The error state is cleared before the toast and the unlock page. The page's
                    // extras carry this chat's botId and the type "chat".
                    chatVM.errorState.value = null
                    com.blankj.utilcode.util.ToastUtils.showShort("Today message count is not enough")
                    val request = GoRouter.getInstance().build("/pages/unlock/float")
                    request.extras.putString("botId", chatVM.botId)
                    request.extras.putString("type", "chat")
                    request.go()
                }
            }
            is ReceiveImageMessage -> {
                // There is no botId check, so the cache entry for the event's bot is dropped even
                // when it is not the bot shown here.
                chatVM.chatsRepo.cache.invalidate(event.botId)
            }
            is OnSendGiftFullScreenDismiss -> {
                if (event.botId == chatVM.botId) {
                    chatVM.refresh()
                }
            }
            is ShowIntimacyUpgradeEvent -> {
                if (event.botId == chatVM.botId) {
                    // The upgrade content is added only when a dialog stack is current. Otherwise
                    // the event is dropped.
                    val dialog = currentDialogStack()
                    if (dialog != null) {
                        val content = IntimacyUpgradeContent(1, event, dialog)
                        dialog.addContent(composableLambdaInstance(1119747870, true, content))
                    }
                }
            }
            is EventOnSetWallpaper -> {
                if (event.botId == chatVM.botId) {
                    val saved = com.blankj.utilcode.util.SPUtils.getInstance("").getString("image_" + chatVM.botId)
                    // A wallpaper saved for this bot wins over the event's. For example, with
                    // "a.png" stored and "b.png" in the event, imageUrl becomes "a.png". The
                    // event's wallpaper is used only when the stored value is null or empty.
                    chatVM.imageUrl.value = if (saved.isNullOrEmpty()) event.wallpaper else saved
                }
            }
            is OnDeleteChat -> {
                if (event.botId == chatVM.botId) {
                    chatVM.imageUrl.value = null
                }
            }
            is OnRequestForImage -> {
                if (event.botId == chatVM.botId) {
                    // Falls back to a fixed sentence when there is no config or no sentence in it.
                    // The message is sent with the tag "text_picBtn".
                    val sendPhotoSentence = ConfigRepository.getConfig()?.sendPhotoSentence ?: "Send me a picture of you"
                    chatVM.sendMsg(sendPhotoSentence, "text_picBtn")
                }
            }
            is StartCallEvent -> {
                if (event.botId != chatVM.botId) {
                    return
                }
                // The call-type choice runs in the view model's scope, so it goes on after collect
                // returns and ends when that scope is cancelled.
                chatVM.viewModelScope.launch(block = PickCallTypeAction(chatVM, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            is OnPlayOrPauseCall -> {
                if (event.botId != chatVM.botId) {
                    return
                }
                // This only sets recording to false and never switches it back on.
                chatVM.isRecording.value = false
            }
        }
    }
}
