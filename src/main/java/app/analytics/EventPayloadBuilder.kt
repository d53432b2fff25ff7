/*
 * Builds the payload for one tracked event and fans it out to the analytics senders. Shared
 * context fields (user, app, device ids, VIP flag, A/B group, route) are merged with the caller's
 * params into one ordered map. Firebase and the internal sink get it on every call, while
 * AppsFlyer gets it only for a fixed set of names or af_-prefixed ones. Each sender runs as its
 * own coroutine on EventTracker, and all of them share the same map.
 */
package app.analytics

import app.chat.UserState
import com.wyjson.router.GoRouter
import com.blankj.utilcode.util.SPUtils
import app.pager.DeviceIds
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

class EventPayloadBuilder(
    val eventName: String,
    val params: Array<out Pair<String, Any?>>
) {
    fun invokeSuspend() {
        // Route the user came from, taken from the first activity that carries one
        val fromRoute = runCatching {
            val activity = com.blankj.utilcode.util.ActivityUtils.getActivityList().firstOrNull { activity ->
                activity.intent.extras?.containsKey("routeFrom") == true
            }
            // No matching activity, or a blank value, yields ##; any exception yields null.
            if (activity == null) {
                "##"
            } else {
                val routeFrom = activity.intent?.extras?.getString("routeFrom")
                if (routeFrom.isNullOrBlank()) {
                    "##"
                } else {
                    routeFrom
                }
            }
        }.getOrNull()
        // The current route comes from GoRouter for the top activity and is null when missing,
        // blank or failing.
        val currentRoute = runCatching {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (activity != null) {
                val route = GoRouter.getInstance().getCurrentPath(activity)
                if (route.isNullOrBlank()) {
                    null
                } else {
                    route
                }
            } else {
                null
            }
        }.getOrNull()
        // If any single entry throws, the whole context block is dropped and only params remain;
        // when neither route is found, routeFrom becomes ##->null.
        val eventInfo = runCatching {
            mapOf(
                "uid" to FirebaseAuth.getInstance().uid.toString(),
                "pkName" to com.blankj.utilcode.util.AppUtils.getAppPackageName(),
                "vCode" to com.blankj.utilcode.util.AppUtils.getAppVersionCode().toString(),
                "vName" to com.blankj.utilcode.util.AppUtils.getAppVersionName(),
                "gaid" to DeviceIds.gaid.value.toString(),
                "drmId" to DeviceIds.drmId().toString(),
                "gmsState" to GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(com.blankj.utilcode.util.Utils.getApp()).toString(),
                "timestamp" to System.currentTimeMillis().toString(),
                "isVip" to (SettingsHolder.userState.value as UserState?)?.vipStatus?.vip.toString(),
                "ab" to com.blankj.utilcode.util.SPUtils.getInstance("").getString("userAB", "A").toString(),
                "routeFrom" to "$fromRoute->$currentRoute"
            )
        }.getOrDefault(emptyMap())
        val map = LinkedHashMap<String, Any?>()
        map.putAll(eventInfo)
        // Params are added last, so a caller key such as ab overrides the stored group in the same
        // map.
        map.putAll(params.toMap())
        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            println("[ON_EVENT]: $eventName: $map")
        }
        val needUploadToAppsFlyer = eventName in listOf("register", "addCart", "firstRecharge", "rechargeSubs", "rechargeCoin")
        if (needUploadToAppsFlyer || eventName.startsWith("af_")) {
            EventTracker.launch {
                AppsFlyerEventSender(eventName, map).invokeSuspend()
            }
        }
        EventTracker.launch {
            FirebaseEventSender(eventName, map).invokeSuspend()
        }
        EventTracker.launch {
            AnalyticsEventSender(eventName, map).invokeSuspend()
        }
    }
}
