/*
 * Provides the three stages of TaskRunner's submit flow. The request stage calls submitTask on the
 * view model, and the start and completion stages only write debug logs. None of them changes
 * state, so the flow's result comes only from submitTask.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.tasks.TaskSubmitRespModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request stage of TaskRunner: submits the task and gives the server's answer.
 */
class TaskRequestLambda(
    val viewModel: TaskAdViewModel,
    val taskId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> TaskSubmitRespModel {
    /**
     * Any failure from submitTask reaches the flow unchanged.
     */
    override suspend fun invoke(): TaskSubmitRespModel = viewModel.submitTask(taskId)
}

/**
 * The start stage of TaskRunner's flow; it logs that the submit began.
 */
class TaskStartLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        LogUtils.d("submitTask: start")
    }
}

/**
 * The completion stage of TaskRunner's flow; it logs how the submit ended.
 */
class TaskEndLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        // Logged the same way whether cause is null or not.
        LogUtils.d("submitTask: end", cause)
    }
}
