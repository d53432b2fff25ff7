package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth

class UserInfoSuspend(
    private val repository: UserRepository
) {
    /**
     * The clock-in status is requested for the signed-in uid and throws when there is none.
     */
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        val request = UserInfoReqModel(uid)
        return repository.userApi.getClockInStatus(request)
    }
}
