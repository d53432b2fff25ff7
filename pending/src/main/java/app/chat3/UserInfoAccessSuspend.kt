package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth

class UserInfoAccessSuspend(
    private val repository: UserRepository
) {
    /**
     * Throws NullPointerException when no user is signed in.
     */
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        val request = UserInfoReqModel(uid)
        return repository.userApi.getUserInfo(request)
    }
}
