/*
 * Fetches the splash list on the IO dispatcher and returns it. When the HTTP body is null, it
 * falls back to decoding the error body with Moshi. Any failure on that path is logged with the
 * request URL and collapses to null, so the caller sees a single exception when no usable list
 * results.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.SplashModel
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun fetchSplashContinuation(vm: SplashViewModel): List<SplashModel> {
    val response: Response<Result<List<SplashModel>>> =
            withContext(Dispatchers.IO) { vm.mainRepo.mainApi.fetchSplash() }
    val result =
            runCatching {
                        response.body()
                                ?: run {
                                    // A missing error body throws inside runCatching, so it is
                                    // logged and ends in the final throw below.
                                    val errorBody = response.errorBody() ?: throw Exception("errorBody is null")
                                    // contentLength is -1 when the length is unknown, so an error
                                    // body of unknown length is treated as empty too.
                                    if (errorBody.contentLength() <= 0L) {
                                        throw Exception("errorBody is empty")
                                    }
                                    // parse the error body as the same result type
                                    val moshi = app.compat.KoinMoshiShim.koinMoshi()
                                    // Runtime type token so Moshi can keep the generic
                                    // Result<List<SplashModel>> type.
                                    val type =
                                            object : TypeToken<Result<List<SplashModel>>>() {}.type
                                    // fromJson can return null, for example for a JSON null body,
                                    // and that also ends in the final throw.
                                    moshi.adapter<Result<List<SplashModel>>>(type, Util.NO_ANNOTATIONS, null)
                                            .fromJson(errorBody.source())
                                }
                    }
                    .onFailure { throwable ->
                        com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${throwable.message}", throwable)
                    }
                    .getOrNull()
    // Null data and an empty list both throw, so a successful return always holds at least one
    // item.
    return result?.data?.takeIf { it.isNotEmpty() } ?: throw Exception("Error loading splash")
}
