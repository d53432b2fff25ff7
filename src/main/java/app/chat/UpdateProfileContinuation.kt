/*
 * Handles a completed profile update. It broadcasts ReloadEvent on the default channel, shows a
 * success toast, then clears the current dialog stack if one exists.
 */
package app.chat

import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.ToastUtils
import app.chat.event.ReloadEvent
import app.lifecycle.currentDialogStack
import com.example.ai.model.dto.Result

class UpdateProfileContinuation(
        @Suppress("UNUSED_PARAMETER") arity: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * The argument is cast unchecked to Result<String?>, so its generic part is not checked at
     * runtime.
     */
    override suspend fun invoke(result: Any?) = updateProfileContinuation(result as Result<String?>)
}

internal suspend fun updateProfileContinuation(
        result: Result<String?>,
) {
    // The reload is emitted before the toast and the stack clear.
    ChannelRegistry.withChannel("DEFAULT_CHANNEL") { it.emit(ReloadEvent) }
    com.blankj.utilcode.util.ToastUtils.showShort("Update user profile success")
    // clear the cached entries
    currentDialogStack()?.clear()
}
