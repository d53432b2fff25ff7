package app.chat

import com.example.ai.model.dto.tasks.ClockInRewardModel

suspend fun ClockInCoroutine(owner: TaskAdViewModel): ClockInRewardModel {
    val result = owner.userRepo.clockInEveryDay().b ?: throw Exception("clockIn failed")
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
