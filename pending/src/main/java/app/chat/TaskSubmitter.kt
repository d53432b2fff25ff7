package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.tasks.TaskSubmitRespModel

suspend fun TaskAdViewModel.submitTask(taskId: String): TaskSubmitRespModel {
    val result = userRepo.submitTask(taskId).handleErrorBody<Result<TaskSubmitRespModel>>()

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
