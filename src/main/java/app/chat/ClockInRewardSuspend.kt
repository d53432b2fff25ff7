/*
 * Handles a clock-in reward: it toasts a non-blank reward text, runs the callback, reloads tasks,
 * and only when coinsAdded is positive runs the task collector on the default channel and pushes
 * coin reward content onto the current dialog stack.
 */
package app.chat

import com.example.ai.model.dto.tasks.ClockInRewardModel
import kotlinx.coroutines.CoroutineScope
import app.analytics.ChannelRegistry
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lifecycle.currentDialogStack
import com.blankj.utilcode.util.ToastUtils

suspend fun clockInRewardSuspend(
    scope: CoroutineScope,
    dailyTasksRespModel: ClockInRewardModel,
    callback: () -> Unit,
    addViewModel: TaskAdViewModel
) {
    val reward = dailyTasksRespModel.reward
    if (!reward.isBlank()) {
        // runCatching swallows a toast failure, so the callback and the task reload still run.
        Result.runCatching { ToastUtils.showShort(reward) }
    }
    callback()
    addViewModel.loadTasks()
    val coinCount = dailyTasksRespModel.coinsAdded
    if (coinCount <= 0) {
        return
    }
    ChannelRegistry.withChannel("DEFAULT_CHANNEL") { TaskCompletionCollector().invoke(it) }
    // Shows the coin reward content once the channel call has finished
    currentDialogStack()?.addContent(composableLambdaInstance(-1_437_220_612, true, PushLambda(coinCount, 1)))
}
