/*
 * Forwards an event to AppsFlyer, logging it with the application context and only those
 * parameters whose keys start with af_.
 */
package app.analytics

import com.appsflyer.AppsFlyerLib

class AppsFlyerEventSender(
    val eventName: String,
    val params: LinkedHashMap<String, Any?>
) {
    fun invokeSuspend() {
        // A fresh map is built here, so the caller's params map is left unmodified.
        AppsFlyerLib.getInstance().logEvent(
            com.blankj.utilcode.util.Utils.getApp(),
            eventName,
            // Only the af_-prefixed params are forwarded to AppsFlyer
            LinkedHashMap<String, Any?>().apply {
                for ((key, value) in params) {
                    if (key.startsWith("af_")) {
                        put(key, value)
                    }
                }
            }
        )
    }
}
