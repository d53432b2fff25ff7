/*
 * Fetches the genre banner data from the main API's class-top endpoint, without parameters.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.genres.GenresBannerRespModel
import retrofit2.Response

suspend fun MainApiHolder.FetchConfig(): Response<Result<GenresBannerRespModel>> {
    return mainApi.fetchClassTop()
}
