package app.chat

import app.chat3.FetchRecentChats
import com.blankj.utilcode.util.LogUtils
import app.json.MoshiHolder
import com.example.ai.model.dto.Result
import com.example.ai.viewmodel.`SplashVM$loadSplash$1$1$invokeSuspend$$inlined$handleErrorBody$1`
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun fetchSplashContinuation(vm: SplashVM): List<Any> {
    val response: Response<Result<List<Any>>> =
            withContext(
                    Dispatchers.IO,
                    FetchRecentChats(vm.mainRepo, null),
            )
    val result =
            runCatching {
                        response.body()
                                ?: run {
                                    val errorBody = response.errorBody() ?: throw Exception("errorBody is null")
                                    // A body with zero or unknown length is rejected before Moshi
                                    // tries to parse it.
                                    if (errorBody.contentLength() <= 0L) {
                                        throw Exception("errorBody is empty")
                                    }
                                    // parse the error body as the same result type
                                    val moshi = MoshiHolder.instance() as Moshi
                                    // Runtime type token so Moshi can keep the generic
                                    // Result<List<Any>> type.
                                    val type =
                                            `SplashVM$loadSplash$1$1$invokeSuspend$$inlined$handleErrorBody$1`().type
                                    moshi.adapter<Result<List<Any>>>(type, Util.NO_ANNOTATIONS, null)
                                            .fromJson(errorBody.source())
                                }
                    }
                    .onFailure { throwable ->
                        com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${throwable.message}", throwable = throwable, )
                    }
                    .getOrNull()
    // A null result, null data or an empty list all end in the same exception.
    return result?.data?.takeIf { it.isNotEmpty() } ?: throw Exception("Error loading splash")
}
