/*
 * Handles the server reply to a gift send, choosing the outcome by payStatus. On success it posts
 * unlock and full-screen effect events and stores a local gift message through imCore. On a failed
 * send it shows a toast, and when the balance is too low it shows a toast and opens the recharge
 * page.
 */
package app.chat2

import app.analytics.ChannelRegistry
import app.chat.event.OnSendGiftFullScreenEffect
import app.chat.event.UnlockSuccessEvent
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.ai.model.dto.chats.ChatsGiftsRespModel
import com.example.ai.model.dto.chats.GiftModel
import com.example.ai.model.po.IMessage
import java.util.UUID

class GiftSendAction(
    val viewModel: ChatViewModel,
    val gift: GiftModel,
    val giftIndex: Int,
    val chatId: String,
    val sender: String
) : suspend (ChatsGiftsRespModel) -> Unit {
    override suspend fun invoke(resp: ChatsGiftsRespModel) {
        val botId = viewModel.botId
        // Any payStatus other than 1, 2 or 3 leaves the when without any effect.
        when (resp.payStatus) {
            1 -> {
                ChannelRegistry.sendDefault(UnlockSuccessEvent)
                // ifBlank turns a blank giftEffect into null so the elvis uses giftImg instead;
                // for example, a giftEffect of " " shows giftImg.
                val effect = gift.giftEffect.ifBlank { null } ?: gift.giftImg
                ChannelRegistry.sendDefault(OnSendGiftFullScreenEffect(botId, effect))
                // The message content is the gift serialized as JSON, with giftIndex replaced by
                // the index passed to this action.
                val content = com.blankj.utilcode.util.GsonUtils.toJson(gift.copy(giftIndex = giftIndex))
                // A fresh random indexId gives each locally inserted gift message its own key.
                val indexId = "idx_${UUID.randomUUID()}"
                // myself stores whether the view model was opened from history, as "Yes" or "No".
                val sub = if (viewModel.fromHistory) "Yes" else "No"
                val message = IMessage(
                    chatId = chatId,
                    indexId = indexId,
                    uid = sender,
                    botId = viewModel.botId,
                    content = content,
                    senderId = "user",
                    receiverId = "assistant",
                    msgType = "gifts",
                    myself = sub,
                    status = "sent",
                )
                viewModel.imCore.insertMessage(message)
            }

            2 -> {
                com.blankj.utilcode.util.ToastUtils.showShort("Send gift failed")
            }

            3 -> {
                com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance")
                // The extras bundle gets botId and the "chat" origin before go() so the recharge
                // page receives them.
                val navigator = com.wyjson.router.GoRouter.getInstance().build("/pages/recharge/float")
                val bundle = navigator.extras
                bundle.putString("botId", botId)
                bundle.putString("from", "chat")
                navigator.go()
            }
        }
    }
}
