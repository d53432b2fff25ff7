/*
 * Sends one event through the API. Returns null on success or the event itself on failure. An
 * IOException counts as failure. So does a missing body together with an error body that is
 * absent, empty or parses to null. An error body that parses counts as success.
 */
package app.event.upload

import app.analytics.ConfigRepository
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.EventModel
import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 * Envía un evento individual; devuelve el evento si no se pudo enviar.
 */
class SendEventRequest(private val event: EventModel) {
    
    suspend fun run(): EventModel? {
        // Obtenemos el servicio a través del RepositoryImpl
        val api = ConfigRepository.apiService.value
        
        // Only IOException is caught; any other exception from the call reaches the caller.
        val response = try {
            api.logUserEvent(event)
        } catch (e: IOException) {
            LogUtils.e("[API ERROR] ${e.message}", e)
            return event
        }
        
        val result = runCatching {
            response.body() ?: run {
                val body = response.errorBody() ?: throw Exception("errorBody is null")
                if (body.contentLength() <= 0) throw Exception("errorBody is empty")
                val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
                // Gson's TypeToken supplies the generic Type that the Moshi adapter needs.
                val type = object : TypeToken<Result<EventModel>>() {}.type
                moshi.adapter<Result<EventModel>>(type)
                    .fromJson(body.source())
            }
        }.getOrElse { th ->
            com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${th.message}", th)
            null
        }

        // Null means sent; a returned event is kept for a later retry.
        return if (result != null) null else event
    }
}
