package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.RollChatRespModel
import retrofit2.Response

suspend fun MainApiHolder.SetChatMuted(
    lastBotId: String?,
    loadMore: Boolean
): Response<Result<RollChatRespModel>> {
    // Nothing is stored locally; the page is returned as it came.
    return mainApi.fetchRollChatList(lastBotId, loadMore)
}
