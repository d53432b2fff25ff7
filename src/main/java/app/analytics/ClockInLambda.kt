/*
 * Packs four clock-in screen actions into one function object, with kind choosing the branch: wrap
 * the screen in a list, read the clock-in status, decide whether the streak dialog should show, or
 * dismiss that dialog. The show check and the dismiss path share one preference entry named by
 * owner.lastVisibleKey. Dismissal stamps that entry with the current time, so the check stays
 * false for the rest of that UTC day.
 */
package app.analytics

import app.chat.ClockInSuccess
import app.chat.event.DialogDismissClockInEvent
import app.clockin.ui.ClockInScreen
import com.blankj.utilcode.util.SPUtils
import app.pager.UtcDateUtils
import com.example.ai.model.dto.tasks.ClockInStatusModel

class ClockInLambda(
    val owner: ClockInScreen,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return kotlin.collections.listOf(owner)
            }
            1 -> {
                // The status is only available once the state has loaded successfully
                return (owner.viewModel.getTaskState() as? ClockInSuccess)?.clockInStatus
            }
            2 -> {
                // Show the streak dialog when the last clock-in was on an earlier day
                // and the dialog has not been shown today yet
                val clockInStatus = owner.streakState.value as ClockInStatusModel?
                var shouldShow = false
                if (clockInStatus != null) {
                    // A last clock-in timestamp of -1L never triggers the dialog, whatever day it
                    // is.
                    if (!UtcDateUtils.isSameUtcDay(clockInStatus.lastClockInTimestamp) && clockInStatus.lastClockInTimestamp != -1L) {
                        shouldShow = true
                    }
                    if (shouldShow) {
                        val sp = com.blankj.utilcode.util.SPUtils.getInstance("")
                        shouldShow = !UtcDateUtils.isSameUtcDay(sp.getLong(owner.lastVisibleKey, -1L))
                    }
                }
                return shouldShow
            }
            else -> {
                ChannelRegistry.sendDefault(DialogDismissClockInEvent())
                // The third argument false stores the value without a synchronous commit.
                com.blankj.utilcode.util.SPUtils.getInstance("").put(owner.lastVisibleKey, System.currentTimeMillis(), false)
                return Unit
            }
        }
    }
}
