/*
 * Fetches the user's call configuration and hands it to the user view model. The code falls back
 * to parsing the error body when the response has no body. Every failure is logged and becomes
 * null instead of being thrown.
 */
package app.chat

import app.chat3.FetchUidOnlySuspend
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.UserCallConfigModel
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class UserInfoUpdateLambda(private val viewModel: SlideChatViewModel) {


    operator suspend fun invoke(scope: CoroutineScope) {


        // Request the config; without a body the error body is parsed instead
        val result : Result<UserCallConfigModel>? = runCatching {
            val repo = viewModel.userRepo
            val response = withContext(Dispatchers.IO) {
                FetchUidOnlySuspend(repo).invoke() as Response<Result<UserCallConfigModel>>
            }
            // A parse failure is logged with the request URL and yields null, so the outer block
            // still completes.
            runCatching {
                response.body() ?: run {
                    val errorBody = response.errorBody()
                        ?: throw Exception("errorBody is null")
                    // A missing or empty error body is thrown here and ends up as null through the
                    // handler below.
                    if (errorBody.contentLength() <= 0L) {
                        throw Exception("errorBody is empty")
                    }
                    val converter = app.compat.KoinMoshiShim.koinMoshi()
                    val typeToken = object : TypeToken<Result<UserCallConfigModel>>() {}.type
                    converter.adapter<Result<UserCallConfigModel>>(typeToken).fromJson(errorBody.source())
                }
            }.onFailure { error ->
                com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${error.message}", error)
            }.getOrNull()
        }.onFailure { error ->
            com.blankj.utilcode.util.LogUtils.w("getCallConfig Failed: ${error.message}")
        }.getOrNull()


        // Publish the result only while the scope is still active
        if (scope.isActive) {
            // The result, which may be null or a parsed error result, is wrapped in
            // UserConfigLambda and passed on.
            viewModel.userViewModel.updateValue(UserConfigLambda(result, null) as suspend (Any?) -> Any?)
        }


    }
}
