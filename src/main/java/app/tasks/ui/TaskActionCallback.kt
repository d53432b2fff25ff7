/*
 * Single-argument callback whose kind picks a task action: 0 formats a progress suffix, 1 claims a
 * task's reward, 2 opens a task, and any other kind handles a finished rewarded ad by claiming the
 * ad-video task. Every action except the suffix returns Unit.
 */
package app.tasks.ui

import app.analytics.ChannelRegistry
import app.chat.TaskAdViewModel
import app.chat.event.GoToTask
import app.chat.event.SubmitTaskSuccess
import app.ui.chat.ConfigValueSupplier
import com.blankj.utilcode.util.LogUtils
import app.chat.claimTaskReward
import app.chat.openTask
import com.example.ai.model.dto.tasks.TaskModel
import com.google.android.gms.ads.rewarded.RewardItem

class TaskActionCallback(val viewModel: TaskAdViewModel, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> progressSuffix(value as TaskModel)
            1 -> {
                claimReward(value as TaskModel)
                Unit
            }
            2 -> {
                openTask(value as TaskModel)
                Unit
            }
            else -> {
                onRewarded(value as RewardItem)
                Unit
            }
        }
    }

    // Progress shown after the title of counted tasks, null for the others
    fun progressSuffix(task: TaskModel): String? {
        // For example, an ad-video task with status 2 and limit 5 gives " (2/5)".
        return when (task.taskId) {
            "task_adVideo", "task_1chat", "task_1recharge" -> " (${task.status}/${task.limit})"
            else -> null
        }
    }

    internal fun claimReward(task: TaskModel) {
        // SubmitTaskSuccess is sent from the lambda handed to claimTaskReward, not right away.
        viewModel.claimTaskReward(task.taskId) { ChannelRegistry.sendDefault(SubmitTaskSuccess(task.taskId)) }
    }

    internal fun openTask(task: TaskModel) {
        // The navigation event goes out before the view model opens the task.
        ChannelRegistry.sendDefault(GoToTask(task.taskId))
        viewModel.openTask(task)
    }

    fun onRewarded(reward: RewardItem) {
        com.blankj.utilcode.util.LogUtils.d("watch ads success: $reward")
        viewModel.claimTaskReward("task_adVideo", ConfigValueSupplier(22))
    }
}
