/*
 * Keeps the global config in snapshot state and queues callbacks until setConfig delivers it, so a
 * reader either gets the config at once or waits in pendingCallbacks.
 */
package app.analytics

import androidx.compose.runtime.mutableStateOf
import app.api.GlobalApi
import com.example.ai.model.dto.GlobalConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import org.koin.java.KoinJavaComponent.inject

/**
 * Holds the server's global config for the whole process; the fetch is collected in this scope.
 */
object ConfigRepository : CoroutineScope {
    /**
     * Coroutines launched in this scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Koin resolves the API only when value is first read.
     */
    val apiService: Lazy<GlobalApi> = inject(GlobalApi::class.java)

    /**
     * Snapshot state, so composables and derived states that read the config update when it
     * arrives.
     */
    private val configState = mutableStateOf<GlobalConfigModel?>(null)

    /**
     * Callbacks waiting for the config; each runs once when it arrives and is then dropped.
     */
    val pendingCallbacks = mutableListOf<(GlobalConfigModel) -> Unit>()

    /**
     * Analytics events whose logUserEvent failed; sent again with the next event.
     */
    val cachedEvents = mutableListOf<com.example.ai.model.dto.EventModel>()

    /**
     * Null until the first fetch succeeds.
     */
    @JvmStatic
    fun getConfig(): GlobalConfigModel? = configState.value

    /**
     * Runs callback now if the config is loaded, otherwise once it arrives.
     */
    @JvmStatic
    fun getConfig(callback: (GlobalConfigModel) -> Any?) {
        val config = getConfig()
        // The wrapper drops the callback's result, so a callback of any return type fits the
        // queue.
        if (config != null) callback(config) else pendingCallbacks.add { callback(it) }
    }

    @JvmStatic
    fun setConfig(config: GlobalConfigModel) {
        // The state is written before the callbacks run, so a callback that calls getConfig sees
        // this config and runs at once instead of being queued.
        configState.value = config
        // Copy, then clear, so callbacks added during the loop are not iterated; each queued
        // callback runs exactly once.
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { it(config) }
    }
}
