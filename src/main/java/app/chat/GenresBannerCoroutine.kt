/*
 * Fetches the genres banner through the owner's mainRepo on the IO dispatcher and returns its
 * data.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.genres.GenresBannerRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GenresBannerCoroutine(private val owner: LoadMoreViewModel) {
    suspend fun invoke(): GenresBannerRespModel {
        val repo = owner.mainRepo
        val value: Result<GenresBannerRespModel>? =
            withContext(Dispatchers.IO) { repo.mainApi.fetchClassTop() }
                .body()
        // A missing body and null data both throw, so callers get either a model or an exception,
        // never null.
        return value?.data ?: throw Exception("Error loading genres list")
    }
}
