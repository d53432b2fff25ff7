package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the list from the repository; throws when the response carries no data.
class FetchListCoroutine(
    val receiver: SlideChatViewModel
) : suspend () -> List<*> {

    override suspend fun invoke(): List<*> {
        // The network call runs on the IO dispatcher; the result is handled on the caller's
        // dispatcher.
        val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
            // The user's own characters (myBotList).
            val uid = com.google.firebase.auth.FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
            receiver.characterRepo.characterApi.fetchMyBotList(com.example.ai.model.dto.UserInfoReqModel(uid))
        }
        // A missing body, missing data or non-list data all end in the exception below; an empty
        // list is returned.
        val list = response.body()?.data as List<*>?
        if (list != null) {
            return list
        }
        throw Exception("[请求失败]: ${response.raw().message}")
    }
}
