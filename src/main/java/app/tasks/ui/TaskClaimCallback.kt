/*
 * No-argument callback: kind 0 reloads the task list through the view model, and any other kind
 * claims the daily clock-in.
 */
package app.tasks.ui

import app.chat.TaskAdViewModel
import app.chat.claimClockIn
import app.ui.chat.ConfigValueSupplier

class TaskClaimCallback(val viewModel: TaskAdViewModel, val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.loadTasks()
            else -> viewModel.claimClockIn(ConfigValueSupplier(23))
        }
    }
}
