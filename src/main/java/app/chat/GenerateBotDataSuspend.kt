/*
 * Uploads character data with the first gender attribute, uppercased, on the IO dispatcher, and
 * returns the generated bot data, parsing a failed response's error body as the same Result
 * wrapper.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import com.example.ai.model.dto.characters.GenerateBotDataRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import com.blankj.utilcode.util.LogUtils

suspend fun generateBotDataSuspend(viewModel: CharacterCreateViewModel, data: LinkedHashMap<String, String>): GenerateBotDataRespModel {
    // Example: attrValues["gender"] = ["female"] gives "FEMALE"; a missing key or an empty list
    // gives an empty string, while a value that is not a list, or a first element that is not a
    // string, throws ClassCastException.
    val gender = ((viewModel.attrValues["gender"] as List<*>?)
        ?.firstOrNull() as String?)
        ?.uppercase(Locale.ROOT)
        ?: ""
    val call = withContext(Dispatchers.IO) {
        app.chat3.BotDataUpload(data, gender, viewModel.characterRepo) as retrofit2.Response<Result<GenerateBotDataRespModel>>
    }
    // Any thrown error is logged with the URL and becomes null, so the caller only sees the
    // generic story error.
    val result = try {
        call.body() ?: run {
            val errorBody = call.errorBody() ?: throw Exception("errorBody is null")
            if (errorBody.contentLength() <= 0) {
                throw Exception("errorBody is empty")
            }
            com.blankj.utilcode.util.GsonUtils.getGson()
                .fromJson<Result<GenerateBotDataRespModel>>(String(errorBody.bytes()), object : TypeToken<Result<GenerateBotDataRespModel>>() {}.type)
        }
    } catch (th: Throwable) {
        LogUtils.e("[API ERROR] ${call.raw().request.url}: ${th.message}", th)
        null
    }
    return result?.data ?: throw Exception("[Error]: Generate character story error")
}
