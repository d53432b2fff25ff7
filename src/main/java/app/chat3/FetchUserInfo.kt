/*
 * Fetches the hot bot chat characters for the signed-in Firebase user.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.main.MCharacter
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

suspend fun MainApiHolder.FetchUserInfo(): Response<Result<List<MCharacter>>> {
    // Throws when no user is signed in, so no request is sent without a uid.
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
    val requestModel = UserInfoReqModel(uid = uid)
    return mainApi.fetchHotBotChats(requestModel)
}
