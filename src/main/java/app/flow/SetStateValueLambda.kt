package app.flow

import app.analytics.SettingsHolder
import app.chat.UserState

/**
 * Forwards state changes to SettingsHolder only when a target (the settings holder) is present.
 */
class SetStateValueLambda(
    private val target: Any?,
) {

    suspend operator fun invoke(state: Any?) {
        if (target != null) {
            // Throws ClassCastException if the state is not a UserState, including when it is
            // null.
            val value = state as UserState
            SettingsHolder.userState.emit(value)
        }
    }
}
