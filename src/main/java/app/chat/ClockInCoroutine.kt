package app.chat

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.tasks.ClockInRewardModel
import kotlinx.coroutines.launch

suspend fun ClockInCoroutine(owner: TaskAdViewModel): ClockInRewardModel {
    val result = owner.userRepo.clockInEveryDay().body() ?: throw Exception("clockIn failed")
    if (!result.success) {
        throw Exception(result.message)
    }
    val data = result.data ?: throw Exception("clockIn failed")
    // Status 2 and 3 are failures; any other status returns the data.
    when (data.clockInStatus) {
        2 -> throw Exception("Clock in failed")
        3 -> throw Exception("Today has already clocked in")
    }
    return data
}

/**
 * Clocks in for today; the reward is shown and the tasks load again, while a refusal of the
 * server (already clocked in, failed) is shown as its message.
 */
fun TaskAdViewModel.claimClockIn(callback: () -> Any?) {
    viewModelScope.launch {
        runCatching { ClockInCoroutine(this@claimClockIn) }
            .onSuccess { clockInRewardSuspend(this, it, { callback() }, this@claimClockIn) }
            .onFailure { ToastUtils.showShort(it.message) }
    }
}
