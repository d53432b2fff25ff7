package app.chat3

import com.example.ai.model.dto.tasks.TaskSubmitReqModel

/**
 * Throws NullPointerException when no user is logged in.
 */
suspend fun submitTaskCoroutine(taskId: String, repository: UserRepository): Any? {
    val uid = currentUserId() ?: throw NullPointerException("uid is null")
    return repository.userApi.submitTask(TaskSubmitReqModel(uid, taskId))
}
