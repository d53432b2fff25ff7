/*
 * Fetches the list of zones from the main API's home endpoint.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MZone
import retrofit2.Response

suspend fun MainApiHolder.FetchChatList(): Response<Result<List<MZone>>> {
    return mainApi.fetchHome()
}
