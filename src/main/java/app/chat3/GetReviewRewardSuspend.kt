/*
 * Calls scoreApp with the signed-in uid and the app's version name and returns the parsed Result
 * or null. A body is returned directly; otherwise the error body is decoded as the same type with
 * Moshi, and any failure is logged with the request URL and turned into null.
 */
package app.chat3

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.compat.KoinMoshiShim
class GetReviewRewardSuspend(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Result<String?>? {
        // With no uid it returns null quietly, before any request or logging.
        val uid = FirebaseAuth.getInstance().uid ?: return null
        val pkgName = com.blankj.utilcode.util.AppUtils.getAppVersionName()
        val response = repository.userApi.scoreApp(uid, pkgName)
        val outcome = runCatching {
            // Without a body, the error body is parsed as the same result type
            response.body() ?: run {
                val errorBody = response.errorBody() ?: throw Exception("errorBody is null")
                // contentLength is -1 when the length is unknown, so such bodies also count as
                // empty.
                if (errorBody.contentLength() <= 0L) throw Exception("errorBody is empty")
                val moshi = KoinMoshiShim.koinMoshi()
                val type = object : TypeToken<Result<String?>>() {}.type
                moshi.adapter<Result<String?>>(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(errorBody.source())
            }
        }
        val exception = outcome.exceptionOrNull()
        return if (exception == null) {
            outcome.getOrNull()
        } else {
            com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${response.raw().request.url}: ${exception.message}", exception)
            null
        }
    }
}
