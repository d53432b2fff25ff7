/*
 * Normalizes selected key-value pairs into a string map and registers activities with a focus
 * listener. putNormalized rewrites values according to their key. trackActivity keeps at most one
 * ActivityFocusListener per activity hashCode in the shared ActivityFocusListener.listeners map,
 * and starts that listener on every call.
 */
package app.analytics.view

import android.app.Activity

/**
 * Singleton to track activity focus events.
 */
object ActivityFocusTracker {

    private var initialized = false

    /**
     * Function to normalize key-value pairs before adding them to the map.
     */
    @JvmStatic
    @Suppress("SameParameterValue")
    fun putNormalized(
        map: HashMap<String, String>,
        key: String,
        value: String
    ) {
        // Example: "r4" with "Ab1c" stores "bc", because uppercase letters are stripped too. "r6"
        // with "en-US" stores "en". Other keys are stored unchanged.
        when (key) {
            "r3" ->
                map[key] = when {
                    value.startsWith("m") -> "m"
                    value.startsWith("b") -> "m"
                    value.startsWith("ge") -> "m"
                    else -> "f"
                }
            "r4", "r5" -> map[key] = "[^a-z]+".toRegex().replace(value, "")
            "r6" -> {
                if (value.contains("-")) {
                    map[key] = value.split("-".toRegex()).toTypedArray()[0]
                } else {
                    map[key] = value
                }
            }
            else -> map[key] = value
        }
    }

    /**
     * Function to track an activity for focus events.
     */
    @JvmStatic
    fun trackActivity(activity: Activity) {
        val activityId = activity.hashCode()
        val listeners = ActivityFocusListener.listeners
        // A repeated call for the same activity reuses its stored listener instead of creating a
        // second one.
        var matchedListener = listeners[activityId]
        if (matchedListener == null) {
            matchedListener = ActivityFocusListener(activity)
            listeners[activityId] = matchedListener
        }
        // Start tracking the listener for focus events
        matchedListener.startTracking()
    }
}
