/*
 * Handles a task submission response by showing its message, running the success callback,
 * reloading tasks and emitting ReloadEvent on the default channel. When coins were added, it also
 * pushes dialog content.
 */
package app.chat

import com.example.ai.model.dto.tasks.TaskSubmitRespModel
import app.analytics.ChannelRegistry
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lifecycle.currentDialogStack
import com.blankj.utilcode.util.ToastUtils

class TaskSubmitHandler(
    val taskViewModel: TaskAdViewModel,
    val onSuccess: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        val resp = value as TaskSubmitRespModel
        // A blank message shows no toast, and a toast that throws is caught by runCatching.
        val msg = resp.message.takeIf { it.isNotBlank() }
        msg?.let { runCatching { ToastUtils.showShort(it) } }

        onSuccess()
        taskViewModel.loadTasks()
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") { TaskCompletionCollector().invoke(it) }

        val addCoins = resp.addCoins
        // Zero or negative addCoins pushes nothing. Otherwise the count goes into a PushLambda on
        // the current dialog stack, if there is one.
        if (addCoins > 0) {
            currentDialogStack()?.addContent(composableLambdaInstance(-1_437_220_611, true, PushLambda(addCoins, 0)))
        }
    }
}
