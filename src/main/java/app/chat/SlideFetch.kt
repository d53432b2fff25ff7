/*
 * Requests slide cards with lastSlideBotId and false, and returns the result from handleErrorBody;
 * when that is null, it logs and throws instead.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.RollChatRespModel
import com.example.ai.model.dto.handleErrorBody

/**
 * Fetch step of the slide refresh: the first page of slide cards after the last bot shown.
 */
class SlideFetch(
    private val viewModel: SlideBotViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Result<RollChatRespModel> {
    override suspend fun invoke(): Result<RollChatRespModel> {
        // lastSlideBotId is read at call time, so the page depends on whatever the view model last
        // stored there.
        val response = viewModel.mainRepo.mainApi.fetchRollChatList(viewModel.lastSlideBotId, false)
        return response.handleErrorBody<RollChatRespModel>()
            ?: throw Exception("Load slide chat characters failed.").also { LogUtils.i(it.message) }
    }
}
