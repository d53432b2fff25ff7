/*
 * Groups user calls around a UserApi and a ContextHolder. Apart from updateProfile, which builds
 * its request inline, each method passes this repository to a freshly made helper and returns that
 * helper's result.
 */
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
     * Runs on the IO dispatcher; only sex is required, and the optional fields are passed on as
     * null when omitted.
     */
    suspend fun updateProfile(
        sex: Int,
        nickname: String? = null,
        motto: String? = null,
        birthday: String? = null,
    ) = withContext(Dispatchers.IO) {
        // The uid is read inside the IO context, so a signed-out user makes the call throw instead
        // of sending a request.
        val uid = Firebase.auth.uid ?: throw NullPointerException("uid is null")
        val model = UpdateUserProfileModel(uid, sex, nickname, motto, birthday)
        userApi.modifyUserData(model)
    }

    suspend fun getProfile() = UserInfoAccessSuspend(this).invoke()

    suspend fun getTasksList() = UserInfoByUidSuspend(this).invoke()

    suspend fun getClockInStatus() = UserInfoSuspend(this).invoke()

    suspend fun clockInEveryDay() = UserInfoLoadCoroutine(this).invoke()

    suspend fun consumeCall(type: String) = FetchByUidSuspend(this, type).invoke()

    /**
     * These two call top-level functions with this repository passed last, not helper classes.
     */
    suspend fun saveDeviceData(uid: String) = saveDeviceDataCoroutine(uid, this)

    suspend fun saveGoogleData(googleId: String, name: String, picture: String, email: String) =
        saveGoogleDataCoroutine(googleId, name, picture, email, this)

    suspend fun checkGoogleId(googleId: String) = GoogleIdExistenceChecker(this, googleId).check()
}
