/*
 * Runs a repository request on the IO dispatcher and turns its Retrofit response into a
 * BuyMoreMatchCountModel, falling back to parsing the error body as the same Result wrapper when
 * the body is null.
 */
package app.chat

import app.chat3.FetchUserProfile
import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import com.example.ai.model.dto.characters.BuyMoreMatchCountModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils

internal suspend fun buyMoreMatchCountSuspend(viewModel: UnlockViewModel): BuyMoreMatchCountModel {
    val call = withContext(Dispatchers.IO) {
        viewModel.mainRepo.FetchUserProfile()
    }
    // Any failure here, including a missing or empty error body or unparseable JSON, is logged
    // with the request URL and turns into null, so the caller only ever sees the single generic
    // exception below.
    val result = try {
        call.body() ?: run {
            val errorBody = call.errorBody() ?: throw Exception("errorBody is null")
            if (errorBody.contentLength() <= 0) {
                throw Exception("errorBody is empty")
            }
            com.blankj.utilcode.util.GsonUtils.getGson()
                .fromJson<Result<BuyMoreMatchCountModel>>(String(errorBody.bytes()), object : TypeToken<Result<BuyMoreMatchCountModel>>() {}.type)
        }
    } catch (th: Throwable) {
        LogUtils.e("[API ERROR] ${call.raw().request.url}: ${th.message}", th)
        null
    }
    return result?.data ?: throw Exception("Buy more match count failed.")
}
