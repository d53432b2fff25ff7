/*
 * Refreshes the stored userAB value through UpdateUserAbAction and reacts only when the value
 * changes. It reads userAB from SPUtils before and after the update, which runs on the IO
 * dispatcher. If the two reads differ, it logs the change, sends UserAbChangedEvent on the default
 * channel and then runs onDone. As a suspend (Int) -> Unit it can be passed as a per-attempt
 * callback, and it ignores the attempt number.
 */
package app.chat

import app.analytics.ChannelRegistry
import app.chat.event.UserAbChangedEvent
import app.chat3.UpdateUserAbAction
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserAbStateCoroutine(
    private val owner: UserViewModel,
    private val force: Boolean,
    private val onDone: suspend () -> Unit,
) : suspend (Int) -> Unit {
    /**
     * One attempt of DelayedRetryAction's retry loop.
     */
    override suspend fun invoke(attempt: Int) = run()

    suspend fun run() {
        val previousAb =
            com.blankj.utilcode.util.SPUtils.getInstance("").getString("userAB")
        val userRepo = owner.userRepo
        withContext(Dispatchers.IO) { UpdateUserAbAction(userRepo, force).invoke() }
        val currentAb = com.blankj.utilcode.util.SPUtils.getInstance("").getString("userAB")
        if (currentAb != previousAb) {
            com.blankj.utilcode.util.LogUtils.e("State update: $previousAb -> $currentAb")
            app.analytics.ChannelRegistry.sendDefault(UserAbChangedEvent)
            val coroutine = onDone
            coroutine.invoke()
        }
    }
}
