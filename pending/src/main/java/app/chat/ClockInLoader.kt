package app.chat

import com.example.ai.model.dto.tasks.ClockInStatusModel
import com.example.ai.model.dto.tasks.TaskRespModel
import kotlinx.coroutines.withContext

/**
 * 加载打卡相关数据
 */
internal suspend fun TaskAdViewModel.loadClockIn(): Pair<TaskRespModel, ClockInStatusModel> {
    // Both calls run one after another, so a task list failure aborts before the clock-in status
    // is requested.
    val tasksRes = withContext(io) { userRepo.getTasksList() }
    // A missing body or data field throws, so callers must catch it.
    val tasksData = tasksRes.body()?.data
        ?: throw Exception("getTasksList failed")

    val checkInRes = withContext(io) { userRepo.getClockInStatus() }
    val checkInData = checkInRes.body()?.data ?: throw Exception("getClockInStatus failed")

    return tasksData to checkInData
}
