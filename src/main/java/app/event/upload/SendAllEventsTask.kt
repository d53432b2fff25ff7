package app.event.upload

import app.analytics.ConfigRepository
import com.example.ai.model.dto.EventModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Envía en paralelo todos los eventos de la lista y guarda en la caché los que no se pudieron enviar.
 */
class SendAllEventsTask(
    private val scope: CoroutineScope,
    private val events: List<EventModel>
) {
    suspend fun run(): List<EventModel> {
        // Sized to the event count, since each event gets exactly one request.
        val deferredList = ArrayList<Deferred<EventModel?>>(
            events.size
        ).apply {
            events.forEach { event ->
                // Iniciamos cada request de forma paralela en el mismo scope
                add(scope.async { SendEventRequest(event).run() })
            }
        }
        
        // Esperamos a que todas las requests terminen
        val unsentEvents = deferredList.awaitAll().filterNotNull()
        
        // Guardamos en la caché los eventos que no se pudieron enviar
        ConfigRepository.cachedEvents.apply {
            // The cache is replaced, not appended to, so only this round's failures remain. If any
            // request throws, awaitAll throws first and the cache is left as it was.
            clear()
            addAll(unsentEvents)
        }
        
        return unsentEvents
    }
}
