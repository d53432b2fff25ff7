package app.chat3

import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.Result
import retrofit2.Response

suspend fun MainApiHolder.CreateChat(classId: String, lastBotId: String?): Response<Result<LoadMoreRespModel>> {
    // lastBotId is passed through unchecked; null asks for the first page.
    return mainApi.loadMoreClass(classId, lastBotId)
}
