/*
 * Builds the daily clock-in card for kind 4; any other kind throws IllegalArgumentException naming
 * the kind. scope is a LoadingState used as the dialog handle, and captured is the ClockInScreen.
 * The body first launches a ClockInEffect and then reads the streak and the last clock-in time
 * from streakState. It remembers a dismiss callback and a clock-in callback, each in its own
 * group, and passes all four values to ClockInCard.Content.
 */
package app.character

import app.chat.DialogDismissAction
import app.clockin.ClockInCard
import app.clockin.ui.ClockInDialogAction
import app.clockin.ui.ClockInScreen
import app.lifecycle.LoadingState
import clockin.ClockInEffect
import com.example.ai.model.dto.tasks.ClockInStatusModel

/**
 * Kind 4 of CharacterScreenContent (the daily clock-in dialog's body), cut out of it: the dialog's
 * handle, the clock-in screen's status, the card with its close and clock-in actions.
 */
class CharacterScreenContentKind4(
    val captured: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        when (kind) {
            4 -> {
                val navigation = scope as LoadingState
                val composer = composerParam as androidx.compose.runtime.Composer
                val unit = Unit
                // A side effect keyed on Unit, so it launches once when this body enters the
                // composition and is not relaunched on recomposition.
                app.compat.RuntimeShim.launchedEffect(composer, unit, ClockInEffect(2, null))
                val clockInViewModel = captured as ClockInScreen
                val status = clockInViewModel.streakState
                // A null status gives a streak of 0, and the timestamp below likewise falls back
                // to 0L, so the card can be drawn before any status exists.
                val statusModel = status.value as ClockInStatusModel?
                val clockInStreak = if (statusModel != null) statusModel.clockInStreak else 0
                // Status is read a second time here, so the two fields come from separate reads of
                // the state.
                val latestStatusModel = status.value as ClockInStatusModel?
                val lastClockInTimestamp = if (latestStatusModel != null) latestStatusModel.lastClockInTimestamp else 0L
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1996244289)
                // The dismiss callback depends only on the handle, so a different ClockInScreen
                // does not rebuild it.
                val dismissChanged = composerImpl.changedInstance(navigation)
                var dismissAction = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DialogDismissAction(navigation, 7)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1996245984)
                // Using or instead of || runs both changedInstance calls every time, so each keeps
                // its own slot.
                val clockInChanged = composerImpl.changedInstance(clockInViewModel) or composerImpl.changedInstance(navigation)
                var clockInAction = composerImpl.rememberedValue()
                if (clockInChanged || clockInAction === empty) {
                    clockInAction = ClockInDialogAction(clockInViewModel, navigation, 0)
                    composerImpl.updateRememberedValue(clockInAction)
                }
                val onClockIn = clockInAction as Function0<*>
                composerImpl.endReplaceGroup()
                // ClockInCard.Content gets composer itself. composerImpl is the same reference
                // cast again, used only for the group calls above.
                ClockInCard.Content(null, clockInStreak, lastClockInTimestamp, onDismiss, onClockIn, composer, 0)

                return unit
            }

            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
