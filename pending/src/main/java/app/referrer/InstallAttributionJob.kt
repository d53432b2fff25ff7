package app.referrer

import app.analytics.ChannelRegistry
import app.analytics.EventTracker
import app.dispatch3.PreferenceStore

class InstallAttributionJob(
    private val store: MessageDaoImpl,
    private val eventSuffix: String,
    private val params: Map<*, *>
) {
    suspend fun execute() {
        store.javaClass
        // A missing flag reads as false, so the install event is only tracked while the flag is
        // set.
        val isNewUser = PreferenceStore.get("").prefs.getBoolean("IS_NEW_USER", false)
        if (isNewUser) {
            EventTracker.instance.track("af_attribute_install_$eventSuffix", *params.toList().toTypedArray())
            // Removing the flag after tracking keeps the install event from firing again on later
            // runs.
            PreferenceStore.get("").remove("IS_NEW_USER")
        }
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") {

        }
    }
}
