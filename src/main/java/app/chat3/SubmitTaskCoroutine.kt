/*
 * Submits a task id for the signed-in user and returns the API result as is.
 */
package app.chat3

import com.example.ai.model.dto.tasks.TaskSubmitReqModel
import com.google.firebase.auth.FirebaseAuth

suspend fun submitTaskCoroutine(taskId: String, repository: UserRepository): Any? {
    // A missing user throws before any request.
    val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
    return repository.userApi.submitTask(TaskSubmitReqModel(uid, taskId))
}
