package app.chat2

import app.network.handleErrorBody
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.UserCallConsumeModel
import kotlinx.coroutines.flow.FlowCollector

class CallConsumeFetcher(
    val viewModel: ChatViewModel,
    val chatId: String
) : suspend (FlowCollector<*>) -> UserCallConsumeModel {
    override suspend fun invoke(collector: FlowCollector<*>): UserCallConsumeModel {
        val response = viewModel.userRepo.consumeCall(chatId)
        // A failed or empty response throws instead of returning null, so a missing data body
        // becomes an error for the collecting flow.
        val result = response.handleErrorBody<Result<UserCallConsumeModel>>()
        return result?.data ?: throw Exception("consume call num failed")
    }
}
