/*
 * Sends a one-time install attribution event for users flagged as new, then runs an empty block
 * under the default channel.
 */
package app.referrer

import app.analytics.ChannelRegistry
import app.analytics.EventTracker
import com.blankj.utilcode.util.SPUtils

class InstallAttributionJob(
    private val store: ReferrerService,
    private val eventSuffix: String,
    private val params: Map<String, String>
) {
    suspend fun execute() {
        store.javaClass
        val isNewUser = com.blankj.utilcode.util.SPUtils.getInstance("").getBoolean("IS_NEW_USER", false)
        if (isNewUser) {
            EventTracker.track("af_attribute_install_$eventSuffix", *params.toList().toTypedArray())
            // Clearing the flag after tracking keeps later runs from sending the event again.
            com.blankj.utilcode.util.SPUtils.getInstance("").remove("IS_NEW_USER")
        }
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") {

        }
    }
}
