/*
 * Routes task events: a login status reloads tasks, a first recharge claims task_1recharge with an
 * empty callback, and a receive confirmation increments the stored task_1chat counter by one;
 * other events are ignored.
 */
package app.chat

import app.chat.event.FirstRechargeEvent
import app.chat.event.LoginStatus
import app.chat.event.ReceiveConfirm

fun TaskAdViewModel.handleTaskEvent(event: Any) {
    when (event) {
        is LoginStatus -> {
            loadTasks()
        }

        is FirstRechargeEvent -> {
            rechargeSuccess("task_1recharge") {
            }
        }

        is ReceiveConfirm -> {
            val key = "task_1chat"
            val counter = TaskCounter.getCounter(key)
            com.blankj.utilcode.util.SPUtils.getInstance("").put("COUNTER_FOR_$key", counter + 1)
        }
    }
}
