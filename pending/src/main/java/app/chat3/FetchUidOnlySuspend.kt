package app.chat3

import com.google.firebase.auth.FirebaseAuth

class FetchUidOnlySuspend(
    private val repository: UserRepository
) {
    /**
     * Throws NullPointerException when there is no signed-in user, so the call config is never
     * requested anonymously.
     */
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        return repository.userApi.getUserCallConfig(uid)
    }
}
