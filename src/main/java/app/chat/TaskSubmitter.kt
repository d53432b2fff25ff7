package app.chat

import androidx.lifecycle.viewModelScope
import app.chat3.submitTaskCoroutine
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import retrofit2.Response
import com.example.ai.model.dto.tasks.TaskSubmitRespModel

suspend fun TaskAdViewModel.submitTask(taskId: String): TaskSubmitRespModel {
    val result = (submitTaskCoroutine(taskId, userRepo) as Response<Result<TaskSubmitRespModel?>>).handleErrorBody()

    // A null body means the request could not be read, which is a different case from a reported
    // failure.
    if (result == null) {
        throw Exception("submit Task failed: $taskId")
    }

    if (result.success) {
        // Success with no data is still treated as a failure.
        return result.data ?: throw Exception("clockIn failed")
    } else {
        throw Exception(result.message)
    }
}

/**
 * Submits the task in the view model's scope; once the server accepts it the callback runs and the
 * tasks load again (TaskRunner, TaskSubmitHandler).
 */
fun TaskAdViewModel.claimTaskReward(taskId: String, callback: () -> Any?) {
    app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, TaskRunner(this, taskId, callback, null), 3)
}

/**
 * A finished recharge completes the recharge task the same way.
 */
fun TaskAdViewModel.rechargeSuccess(taskId: String, callback: () -> Any?) {
    claimTaskReward(taskId, callback)
}

/**
 * Opens the place where the task is done (TaskActionHandler).
 */
fun TaskAdViewModel.openTask(task: com.example.ai.model.dto.tasks.TaskModel) {
    app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, TaskActionHandler(task, this, null), 3)
}
