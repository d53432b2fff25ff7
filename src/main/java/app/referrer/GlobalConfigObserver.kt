package app.referrer

import app.analytics.ConfigRepository
import com.example.ai.model.dto.GlobalConfigModel
import app.chat.event.LoginStatus

internal class GlobalConfigObserver(
    private val onConfigReady: (GlobalConfigModel) -> Unit,
) {
    suspend fun onState(state: Any?) {
        if (state == LoginStatus) {
            // Runs the callback now if the config is loaded, otherwise once it arrives.
            if (ConfigRepository.getConfig() != null) {
                onConfigReady(ConfigRepository.getConfig()!!)
            } else {
                ConfigRepository.pendingCallbacks.add(onConfigReady)
            }
        }
    }
}
