/*
 * Loads the task list, then the clock-in status, both on the IO dispatcher, and returns them as a
 * pair; ClockInLoader exposes this as a no-argument suspend block.
 */
package app.chat

import com.example.ai.model.dto.tasks.ClockInStatusModel
import com.example.ai.model.dto.tasks.TaskRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载打卡相关数据
 */
internal suspend fun TaskAdViewModel.loadClockIn(): Pair<TaskRespModel, ClockInStatusModel> {
    // The status request starts only after the task list succeeds; a null body or data on either
    // throws, so no partial pair is returned.
    val tasksRes = withContext(Dispatchers.IO) { userRepo.getTasksList() }
    val tasksData = tasksRes.body()?.data
        ?: throw Exception("getTasksList failed")

    val checkInRes = withContext(Dispatchers.IO) { userRepo.getClockInStatus() }
    val checkInData = checkInRes.body()?.data ?: throw Exception("getClockInStatus failed")

    return tasksData to checkInData
}

/**
 * The clock-in load as LoadFlowCollector runs it: a suspend block giving the task list and the
 * clock-in status.
 */
class ClockInLoader(
    val viewModel: TaskAdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Pair<TaskRespModel, ClockInStatusModel> {
    override suspend fun invoke(): Pair<TaskRespModel, ClockInStatusModel> = viewModel.loadClockIn()
}
