/*
 * Runs UidCoroutine on the IO dispatcher and returns the data from the unwrapped Result.
 */
package app.chat

import app.chat3.UidCoroutine
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import kotlinx.coroutines.withContext

class FetchRewardedCharactersFlow(
    private val viewModel: SlideChatViewModel
) {
    suspend operator fun invoke(): List<*> {
        @Suppress("UNCHECKED_CAST")
        val response = withContext(Dispatchers.IO) { UidCoroutine(viewModel.characterRepo).invoke() } as Response<Result<List<*>>>
        val body = response.handleErrorBody<List<*>>()?.data
        // A null body or null data ends in an Exception carrying the response message, so callers
        // never get null back.
        return body ?: throw Exception("[请求失败]: ${response.message()}")
    }
}
