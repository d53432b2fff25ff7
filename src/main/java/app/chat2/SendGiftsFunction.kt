/*
 * Sends a gift to the current bot by calling LoadMessagesPage on chatsRepo with botId, giftId and
 * count. It returns the ChatsGiftsRespModel data unwrapped by handleErrorBody.
 */
package app.chat2

import app.chat3.LoadMessagesPage
import com.example.ai.model.dto.chats.ChatsGiftsRespModel
import com.example.ai.model.dto.handleErrorBody
import com.example.ai.model.dto.chats.GiftModel

/**
 * 送礼。
 */
class SendGiftsFunction(
    private val viewModel: ChatViewModel,
    private val gift: GiftModel,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> ChatsGiftsRespModel {

    override suspend operator fun invoke(): ChatsGiftsRespModel {
        val giftId = gift.giftId
        val chatsRepo = viewModel.chatsRepo
        val botId = viewModel.botId
        val apiResponse = chatsRepo.LoadMessagesPage(botId, giftId, count)
        val result = apiResponse.handleErrorBody<ChatsGiftsRespModel>()
        // A null result or null data becomes an exception, so callers get either the model or a
        // failure.
        return result?.data ?: throw Exception("send gifts failed")
    }
}
