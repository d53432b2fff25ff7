/*
 * Asks the user repository to consume a call for this chat, parses the response body as a Result
 * and returns the UserCallConsumeModel it carries.
 */
package app.chat2

import com.example.ai.model.dto.handleErrorBody
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.UserCallConsumeModel

class CallConsumeFetcher(
    val viewModel: ChatViewModel,
    val chatId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> UserCallConsumeModel {
    override suspend fun invoke(): UserCallConsumeModel {
        val response = viewModel.userRepo.consumeCall(chatId)
        val result = response.handleErrorBody<Result<UserCallConsumeModel?>?>()
        // If the parsed result or its data is null, this throws instead, so callers get either a
        // model or an exception.
        return result?.data ?: throw Exception("consume call num failed")
    }
}
