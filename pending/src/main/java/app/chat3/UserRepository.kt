package app.chat3

import app.api.UserApi
import app.pager.ContextHolder
import com.example.ai.model.dto.user.UpdateUserProfileModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository(
    val userApi: UserApi,
    val vpnChecker: ContextHolder,
) {
    /**
     * Runs on the IO dispatcher; only gender is required, and the optional fields are passed on as
     * null when omitted.
     */
    suspend fun updateProfile(
        gender: Int,
        nickname: String? = null,
        avatarUrl: String? = null,
        intro: String? = null,
    ) = withContext(Dispatchers.IO) {
        // Throws NullPointerException, not a generic Exception, when no user is signed in.
        val uid = Firebase.auth.uid ?: throw NullPointerException("uid is null")
        val model = UpdateUserProfileModel(uid, gender, nickname, avatarUrl, intro)
        userApi.modifyUserData(model)
    }
}
