/*
 * Fetches the starred characters for the current Firebase uid through
 * characterApi.fetchStarBotList, throwing on a missing uid or on a reply without data.
 */
package app.chat

import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.handleErrorBody
import com.google.firebase.auth.FirebaseAuth

/**
 * The fetch step of the favourites pipeline (StatusFlowCollector): the signed-in user's starred
 * characters.
 */
class FavouriteBotsFetcher(
    private val viewModel: SlideChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> List<*> {
    override suspend fun invoke(): List<*> {
        // A missing uid throws instead of querying with no user.
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
        // The request carries only the uid; a null body or null data throws with the response's
        // message, while an empty list is returned as it is.
        val response = viewModel.characterRepo.characterApi.fetchStarBotList(UserInfoReqModel(uid))
        return response.body()?.data ?: throw Exception("[请求失败]: ${response.message()}")
    }
}
