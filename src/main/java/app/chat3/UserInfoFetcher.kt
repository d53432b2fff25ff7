/*
 * Fetches the signed-in user's chat list by wrapping the uid in a UserInfoReqModel, and returns
 * the unprocessed Retrofit response, so callers check the status and body themselves.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.chats.ChatsListRespModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import retrofit2.Response

class UserInfoFetcher(
    private val repository: ChatRepository,
) {
    suspend operator fun invoke(): Response<Result<List<ChatsListRespModel>>> {
        val uid = Firebase.auth.uid ?: throw Exception("User not logged in")
        val req = UserInfoReqModel(uid)
        return repository.chatsApi.fetchMyChats(req)
    }
}
