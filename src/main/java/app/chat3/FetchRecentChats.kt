package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.SplashModel
import retrofit2.Response

suspend fun MainApiHolder.FetchRecentChats(): Response<Result<List<SplashModel>>> {
    // A list like FetchChatList, but from a separate endpoint.
    return mainApi.fetchSplash()
}
