/*
 * Fetches the class list for a key and returns its data as a LoadMoreRespModel.
 */
package app.chat

import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenreListLoader(
    private val owner: LoadMoreViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> LoadMoreRespModel {


    // Loads the list through the repository on the IO dispatcher
    override suspend operator fun invoke(): LoadMoreRespModel {
        val response = owner.mainRepo.let { repo ->
            withContext(Dispatchers.IO) {
                // The network call runs on the IO dispatcher, and the result comes back to the
                // caller's context.
                repo.mainApi.fetchClassList(key)
            }
        }
        // A missing body or missing data throws an exception, so callers never receive null.
        val result = response.body() as Result<*>?
        return result?.data as LoadMoreRespModel?
            ?: throw Exception("Error loading genres list")

    }
}
