package app.chat

import app.analytics.ChannelRegistry
import app.chat.event.UserAbChangedEvent
import app.chat3.UpdateUserAbAction
import app.dispatch3.AppLog
import app.dispatch3.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserAbStateCoroutine(
    private val owner: AuthViewModel,
    private val force: Boolean,
    private val onDone: suspend () -> Unit,
) {
    suspend fun run() {
        // Captured before the update so a change can be detected afterwards.
        val previousAb =
            PreferenceStore.getInstance("").getString("userAB")
        val userRepo = owner.userRepo
        withContext(Dispatchers.IO, UpdateUserAbAction(userRepo, force))
        val currentAb = PreferenceStore.getInstance("").getString("userAB")
        // The event and the callback run only when the stored value actually changes, including
        // from null to a value.
        if (currentAb != previousAb) {
            AppLog.e("State update: $previousAb -> $currentAb")
            ChannelRegistry.sendDefault(UserAbChangedEvent)
            val coroutine = onDone
            coroutine.invoke()
        }
    }
}
