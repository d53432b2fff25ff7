/*
 * Fetches the module list of one zone, chosen by zoneId, from the main API.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MModule
import retrofit2.Response

suspend fun MainApiHolder.FetchChatDetail(zoneId: String): Response<Result<List<MModule>>> {
    return mainApi.fetchZone(zoneId)
}
