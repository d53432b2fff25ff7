/*
 * Builds an event from the name and parameters. It then sends that event with the cached events on
 * the IO dispatcher. SendAllEventsTask replaces the cache with those that failed.
 */
package app.event.upload

import app.analytics.ConfigRepository
import com.example.ai.model.dto.EventModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crea un evento y lo envía junto con los eventos pendientes de la caché.
 */
class SendEventsTask(
    private val eventName: String,
    private val params: LinkedHashMap<String, Any>
) {

    suspend fun run() {
        try {
            // Parameter values are stringified. A params key named eventName overrides eventName,
            // because the right-hand map wins.
            val eventModel = EventModel(
                uid = FirebaseAuth.getInstance().uid ?: "not_found",
                data = mapOf("eventName" to eventName) + params.mapValues { it.value.toString() }
            )

            // A new list is built here, so it is not affected when the cache is cleared.
            val finalList = listOf(eventModel) + ConfigRepository.cachedEvents
            
            withContext(Dispatchers.IO) {
                SendAllEventsTask(this, finalList).run()
            }

        } catch (e: Throwable) {
            // Any failure is printed and not rethrown.
            e.printStackTrace()
        }
    }
}
