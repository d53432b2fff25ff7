/*
 * Loads slide chat characters through the controller's repository in up to two tries: first with
 * the controller's last slide bot id, then with no id. handleResponse turns each response into a
 * Result and returns null on any failure. fetchSlides throws only when both tries fail.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.RollChatRespModel
import app.chat3.SetChatMuted
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.blankj.utilcode.util.LogUtils

class SlideCharactersFetcher(val controller: SlideBotViewModel) {
    suspend fun fetchSlides(): Result<RollChatRespModel> {
        val response1 = controller.mainRepo.SetChatMuted(controller.lastSlideBotId, false)
        val result1 = handleResponse(
            response1,
            object : TypeToken<Result<RollChatRespModel>>() {}.type
        )

        // The first page is kept only if it succeeded and holds at least one bot. Null data or a
        // null botList also falls through to the retry.
        if (result1 != null && result1.success && result1.data?.botList?.isNotEmpty() == true) {
            return result1
        }

        // Retry without the last bot id when the first page brought no characters
        val response2 = controller.mainRepo.SetChatMuted(null, false)
        val result2 = handleResponse(
            response2,
            object : TypeToken<Result<RollChatRespModel>>() {}.type
        )

        // The retry needs only success, so an empty bot list is returned as it is.
        if (result2 != null && result2.success) {
            return result2
        }

        throw Exception("Load slide chat characters failed.")
    }

    private fun handleResponse(response: retrofit2.Response<*>, type: Type): Result<RollChatRespModel>? {
        var result: Result<RollChatRespModel>? = null
        try {
            // This cast is unchecked, so the body's actual type is not verified here.
            result = response.body() as Result<RollChatRespModel>?
            if (result == null) {
                val errorBody = response.errorBody() ?: throw Exception("errorBody is null")
                // An unknown length of -1 also counts as empty. Both checks throw into the catch
                // below and end as null.
                if (errorBody.contentLength() <= 0L) throw Exception("errorBody is empty")

                // Moshi parses the error body with the Type passed in, so an error payload shaped
                // like Result can still come back as a result.
                result = (app.compat.KoinMoshiShim.koinMoshi() as com.squareup.moshi.Moshi).adapter<Any?>(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null)
                    .fromJson(errorBody.source() as okio.BufferedSource) as Result<RollChatRespModel>?
            }
        } catch (e: Throwable) {
            // Every failure, including the checks above, is logged with the request URL and yields
            // null.
            com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${e.message}", e)
            result = null
        }
        return result
    }
}
