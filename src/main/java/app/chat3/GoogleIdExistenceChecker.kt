/*
 * Asks the user API whether a Google id is already linked to this app's package, trying up to
 * three times.
 */
package app.chat3

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.delay

class GoogleIdExistenceChecker(
    private val repository: UserRepository,
    private val googleId: String
) {
    suspend fun check(): Boolean {
        // Each attempt repeats the request in full and returns as soon as a successful result is
        // parsed.
        for (i in 0 until 3) {
            val packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName()
            val response = repository.userApi.isLinkGoogle(packageName, googleId)
            // Falls back to parsing the error body when the response carries no body
            val apiResult = runCatching {
                response.body() ?: run {
                    val errorBody = response.errorBody() ?: throw Exception("errorBody is null")
                    // OkHttp reports -1 when the length is unknown, so an error body of unknown
                    // length is also treated as a failed attempt.
                    if (errorBody.contentLength() <= 0L) {
                        throw Exception("errorBody is empty")
                    }
                    val converter = app.compat.KoinMoshiShim.koinMoshi()
                    val type = object : TypeToken<Result<List<String>>>() {}.type
                    converter.adapter<Result<List<String>>>(type, Util.NO_ANNOTATIONS, null)
                        .fromJson(errorBody.source())
                }
            }.onFailure { e ->
                com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${e.message}", e)
            }.getOrNull()

            // A successful result returns at once: true only when data is non-null and non-empty.
            // Failed or unparsable results lead to a retry.
            if (apiResult != null && apiResult.success) {
                return apiResult.data?.isNotEmpty() == true
            }

            // The two-second wait also follows the third attempt, so a full failure takes about
            // six seconds plus request time.
            delay(2_000)
        }
        // Three failed attempts are reported as false, the same as a Google id that is not linked.
        return false
    }
}
