package app.sink

import app.analytics.ConfigRepository
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.EventModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends analytics events to the app's own server (logUserEvent); events of a signed-out user are
 * dropped.
 */
object EventSink {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun logEvent(eventName: String, params: Map<String, Any?>) {
        val uid = FirebaseAuth.getInstance().uid ?: return
        val data = LinkedHashMap<String, String>()
        data["eventName"] = eventName
        for ((key, value) in params) {
            data[key] = value.toString()
        }
        scope.launch {
            runCatching { ConfigRepository.apiService.value.logUserEvent(EventModel(uid, data)) }
                .onFailure { com.blankj.utilcode.util.LogUtils.e("logUserEvent failed: ${it.message}") }
        }
    }
}
