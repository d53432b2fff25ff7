/*
 * Wraps the signed-in uid in a UserInfoReqModel, calls getUserInfo and returns the Retrofit
 * response as is; a missing uid throws NullPointerException.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.UserInfo
import retrofit2.Response

class UserInfoAccessSuspend(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Response<Result<UserInfo?>> {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        val request = UserInfoReqModel(uid)
        return repository.userApi.getUserInfo(request)
    }
}
