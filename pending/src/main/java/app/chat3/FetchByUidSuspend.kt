package app.chat3

import com.google.firebase.auth.FirebaseAuth

class FetchByUidSuspend(
    private val repository: UserRepository,
    private val targetId: String
) {
    /**
     * Throws NullPointerException when no user is signed in, so no call is made without a uid.
     */
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        return repository.userApi.consumeCallNum(uid, targetId)
    }
}
