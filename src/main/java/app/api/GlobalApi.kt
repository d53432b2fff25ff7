/*
 * Declares two Retrofit POST calls: a parameterless global config fetch, and an event log that
 * sends EventModel as the body.
 */
package app.api

import com.example.ai.model.dto.EventModel
import com.example.ai.model.dto.GlobalConfigModel
import com.example.ai.model.dto.Result
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GlobalApi {

    @POST("globalConfig")
    suspend fun fetchGlobalConfig(): Response<Result<GlobalConfigModel>>

    @POST("logUserEvent")
    suspend fun logUserEvent(@Body req: EventModel): Response<Result<String>>
}
