package app.chat3

import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.Result
import retrofit2.Response

suspend fun MainApiHolder.DeleteChat(classId: String): Response<Result<LoadMoreRespModel>> {
    // The first page of the class; later pages come from CreateChat.
    return mainApi.fetchClassList(classId)
}
