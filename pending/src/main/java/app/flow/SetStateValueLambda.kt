package app.flow

import app.analytics.SettingsHolder
import app.chat.TaskCounter
import app.chat.UserState

/**
 * Forwards state changes to SettingsHolder only when a TaskCounter is present.
 */
class SetStateValueLambda(
    private val target: TaskCounter?,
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
