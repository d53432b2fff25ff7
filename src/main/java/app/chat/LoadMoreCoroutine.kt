/*
 * Fetches the next page for a character off the main thread. ParamsFetch runs on Dispatchers.IO
 * with the owner's repository, cursor, limit and query, and invoke returns the response data as
 * LoadMoreRespModel.
 */
package app.chat

import app.chat3.ParamsFetch
import com.example.ai.model.dto.LoadMoreRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMoreCoroutine(
    private val owner: CharacterViewModel,
    private val characterId: String,
    private val lastBotId: String,
    private val limit: Int,
    private val query: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): LoadMoreRespModel {
        val response = withContext(Dispatchers.IO) {
            ParamsFetch(owner.repository, characterId, lastBotId, limit, query) as retrofit2.Response<com.example.ai.model.dto.Result<*>>
        }
        // A missing body or null data throws instead of returning an empty page, so callers must
        // catch it.
        return response.body()?.data as LoadMoreRespModel? ?: throw Exception("load more failed")
    }
}
