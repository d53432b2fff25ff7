/*
 * Runs the claim step of the clock-in dialog. It reads the streak status before the claim and asks
 * the view model to clock in. The claim's callback then reports the signed day count and closes
 * the dialog through the LoadingState handle that ClockInScreen builds.
 */
package app.clockin.ui

import app.analytics.ChannelRegistry
import app.chat.claimClockIn
import app.chat.event.SignDialogSuccEvent
import app.clockin.claimedDays
import app.lifecycle.LoadingState

/**
 * The clock-in dialog's clock-in (kind 0), written for the lost class from its call in
 * CharacterScreenContentKind4: clocks in for today; once granted it reports the day signed
 * (sign_dialog_succ) and closes the dialog through its handle.
 */
class ClockInDialogAction(
    private val screen: ClockInScreen,
    private val navigation: LoadingState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val status = screen.streakState.value
                screen.viewModel.claimClockIn {
                    // The count comes from the status read before the claim, so the next line adds
                    // one for today. If claimedDays gives 3, the event carries 4; a null status
                    // sends 1.
                    val signed = if (status == null) 0 else claimedDays(status.clockInStreak, status.lastClockInTimestamp)
                    ChannelRegistry.sendDefault(SignDialogSuccEvent(signed + 1))
                    navigation.hideLoading()
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
