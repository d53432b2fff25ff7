package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.BuyMoreMatchCountModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils

suspend fun buyMoreMatchCountSuspend(viewModel: UnlockViewModel): BuyMoreMatchCountModel {
    val call = withContext(Dispatchers.IO) {
        viewModel.mainApi.buyMoreMatchCount()
    }
    // On a non-success response the error body is parsed as the same envelope; empty or missing
    // bodies throw and are logged.
    val result = try {
        call.body() ?: run {
            val errorBody = call.errorBody() ?: throw Exception("errorBody is null")
            if (errorBody.contentLength() <= 0) {
                throw Exception("errorBody is empty")
            }
            AppRepository.jsonConverter()
                .adapter<Result<BuyMoreMatchCountModel>>(object : TypeToken<Result<BuyMoreMatchCountModel>>() {}.type)
                .fromJson(errorBody.source())
        }
    } catch (th: Throwable) {
        LogUtils.e("[API ERROR] ${call.raw().request.url}: ${th.message}", th)
        null
    }
    // Callers get either data or an exception, never null.
    return result?.data ?: throw Exception("Buy more match count failed.")
}
