package app.chat

import com.example.ai.model.dto.tasks.TaskSubmitRespModel
import app.analytics.ChannelRegistry

class TaskSubmitHandler(
    val onSuccess: () -> Unit,
    val taskViewModel: TaskAdViewModel,
) {
    suspend operator fun invoke(resp: TaskSubmitRespModel) {
        val msg = resp.message.takeIf { it.isNotBlank() }
        // A blank message is not logged, and a logging failure is swallowed.
        msg?.let { runCatching { AppLogger.log(it) } }

        onSuccess()
        taskViewModel.loadTasks()
        ChannelRegistry.send("DEFAULT_CHANNEL") { TaskCompletionCollector().invoke(this) }

        val addCoins = resp.addCoins
        // The coin dialog shows only for a positive reward, and only if a dialog stack exists.
        if (addCoins > 0) {
            getCurrentDialogStack()?.addContent {
                PushLambda(coins = addCoins).Invoke()
            }
        }
    }
}
