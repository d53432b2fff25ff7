/*
 * Turns an event name and its ordered parameters into a Bundle and logs it with Firebase
 * Analytics.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one event to Firebase Analytics, each parameter as a string.
 */
class FirebaseEventSender(
    val eventName: String,
    val params: LinkedHashMap<String, Any?>
) {
    fun invokeSuspend() {
        val bundle = Bundle()
        for ((key, value) in params) {
            // Every value goes in as a string, for example 3 as "3", and a null value stays null.
            bundle.putString(key, value?.toString())
        }
        FirebaseAnalytics.getInstance(com.blankj.utilcode.util.Utils.getApp()).logEvent(eventName, bundle)
    }
}
