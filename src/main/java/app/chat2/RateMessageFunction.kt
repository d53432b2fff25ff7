/*
 * Rates a message by first sending an OnRateForMessage event with botId and rating. It then
 * submits the rating through SimpleRequestAction and returns the unwrapped Result.
 */
package app.chat2

import app.chat.event.OnRateForMessage
import app.chat3.SimpleRequestAction
import com.example.ai.model.dto.handleErrorBody
import com.example.ai.model.dto.Result

/**
 * 消息评分。
 */
class RateMessageFunction(
    private val viewModel: ChatViewModel,
    private val rating: Int,
    private val messageId: String
) : suspend () -> Result<*> {

    override suspend fun invoke(): Result<*> {
        // Sent before the request, so the event goes out even when the rating request fails.
        app.analytics.ChannelRegistry.sendDefault(OnRateForMessage(viewModel.botId, rating))
        val apiResponse = SimpleRequestAction(viewModel.chatsRepo, viewModel.botId, messageId, rating)() as retrofit2.Response<Result<String>>
        val result = apiResponse.handleErrorBody()
        // A null from handleErrorBody becomes an exception.
        return result ?: throw Exception("Rate for message failed.")
    }
}
