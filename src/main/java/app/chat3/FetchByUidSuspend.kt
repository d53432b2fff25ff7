/*
 * Calls consumeCallNum for the signed-in uid and targetId and returns the raw Retrofit response,
 * so callers check status and body themselves; no uid throws NullPointerException.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.UserCallConsumeModel
import retrofit2.Response

class FetchByUidSuspend(
    private val repository: UserRepository,
    private val targetId: String
) {
    suspend operator fun invoke(): Response<Result<UserCallConsumeModel?>?> {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        return repository.userApi.consumeCallNum(uid, targetId)
    }
}
