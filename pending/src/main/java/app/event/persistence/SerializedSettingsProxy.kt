/*
 * Serialized form of an AppEvent. Deserialization calls readResolve, which rebuilds the AppEvent
 * from the stored JSON string and flags.
 */
package app.event.persistence

import org.json.JSONException
import java.io.Serializable

class SerializedSettingsProxy(
    val jsonString: String,
    val currentScreen: String?,
    val isImplicitlyLogged: Boolean,
    val isInBackground: Boolean
) : Serializable {

    /**
     * Declared to throw JSONException, which then surfaces as a deserialization failure.
     */
    @Throws(JSONException::class)
    private fun readResolve(): Any {
        return AppEvent(jsonString, currentScreen, isImplicitlyLogged, isInBackground)
    }
}
