/*
 * Gets the clock-in status for the signed-in user, sending UserInfoReqModel as the request body,
 * and hands back the unprocessed Retrofit response; with no uid it throws NullPointerException.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.tasks.ClockInStatusModel
import retrofit2.Response

class UserInfoSuspend(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Response<Result<ClockInStatusModel?>?> {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        val request = UserInfoReqModel(uid)
        return repository.userApi.getClockInStatus(request)
    }
}
