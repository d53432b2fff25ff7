/*
 * Loads the signed-in user's call configuration through getUserCallConfig and returns the Retrofit
 * response unchanged; without a Firebase uid it throws NullPointerException instead.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.UserCallConfigModel
import retrofit2.Response

class FetchUidOnlySuspend(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Response<Result<UserCallConfigModel?>?> {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        return repository.userApi.getUserCallConfig(uid)
    }
}
