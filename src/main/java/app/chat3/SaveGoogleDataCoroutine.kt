/*
 * Saves the Google account fields for the signed-in user together with the app package name. It
 * returns the parsed result from the body or the error body, or null when parsing fails.
 */
package app.chat3

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.GoogleUserData
import com.example.ai.model.dto.user.GoogleUserDataModel
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

suspend fun saveGoogleDataCoroutine(googleId: String, name: String, picture: String, email: String, repository: UserRepository): Result<*>? {
    // Unlike the other requests, a missing user yields null instead of an exception, and no
    // request is made.
    val uid = FirebaseAuth.getInstance().uid ?: return null
    val packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName()
    val result = repository.userApi.saveGoogleData(GoogleUserDataModel(uid, packageName, GoogleUserData(googleId, name, picture, email)))
    // Without a body, the error body is parsed as the same result type.
    val parsed = runCatching {
        result.body() ?: run {
            val errorBody = result.errorBody() ?: throw Exception("errorBody is null")
            if (errorBody.contentLength() <= 0L) throw Exception("errorBody is empty")
            val errorType = object : TypeToken<Result<Any>>() {}.type
            app.compat.KoinMoshiShim.koinMoshi().adapter<Result<Any>>(errorType).fromJson(errorBody.source())
        }
    }
    parsed.onFailure { e -> com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${result.raw().request.url}: ${e.message}", e) }
    // Failures were already logged above, so the caller sees only null.
    return parsed.getOrNull()
}
