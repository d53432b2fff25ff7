/*
 * Loads the next page of the list keyed by owner. The cached page's lastBotId is the cursor,
 * CreateChat runs on Dispatchers.IO, and the response data is returned; the cache itself is not
 * updated here.
 */
package app.chat

import app.chat3.CreateChat
import com.example.ai.model.dto.LoadMoreRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMoreGenresCoroutine(
    private val state: LoadMoreViewModel,
    private val owner: String,
) {
    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    suspend fun invoke(): LoadMoreRespModel {
        val json: LoadMoreRespModel? = state.loadMoreCache[owner]
        // When nothing is cached for owner, the cursor is null and is passed to CreateChat as is.
        val string = json?.lastBotId
        val response = withContext(Dispatchers.IO) {
            state.mainRepo.CreateChat(owner, string)
        }
        val result2 = response.body()?.data as LoadMoreRespModel?
        val result = result2 ?: throw Exception("Error loading genres list")
        return result
    }
}
