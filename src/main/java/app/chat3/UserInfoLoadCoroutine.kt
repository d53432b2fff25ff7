/*
 * Submits a clock-in for the signed-in user and returns the raw response, leaving body and success
 * checks to the caller. A missing uid throws NullPointerException.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.tasks.ClockInRewardModel
import retrofit2.Response

class UserInfoLoadCoroutine(private val repository : UserRepository) {

    suspend fun invoke(): Response<Result<ClockInRewardModel?>?> {
        val uid : String = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        return repository.userApi.clickClockIn(UserInfoReqModel(uid))
    }
}
