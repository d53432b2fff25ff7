/*
 * Fetches the signed-in Firebase user's VIP status by sending their uid to the user API, and
 * throws NullPointerException when nobody is signed in.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth

class UserInfoLoader(
    private val repository: UserRepository
) {
    suspend fun load() = repository.userApi.getVipStatus(
        UserInfoReqModel(
            FirebaseAuth.getInstance().currentUser?.uid ?: throw kotlin.NullPointerException("uid is null")
        )
    )
}
