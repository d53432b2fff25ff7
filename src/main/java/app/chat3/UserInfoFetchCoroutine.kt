/*
 * Wraps the signed-in user's uid in a UserInfoReqModel and fetches their bot list, throwing when
 * there is no uid. The response is returned untyped.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth

class UserInfoFetchCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        val request = UserInfoReqModel(uid)
        return repository.characterApi.fetchMyBotList(request)
    }
}
