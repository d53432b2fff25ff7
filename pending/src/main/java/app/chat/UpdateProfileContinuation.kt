package app.chat

import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.ToastUtils
import app.lifecycle.getCurrentDialogStack
import com.example.ai.model.dto.Result

internal suspend fun updateProfileContinuation(
        result: Result<String?>,
) {
    // Posts to the default channel before logging and before clearing the dialog stack's cached
    // contents.
    ChannelRegistry.withChannel("DEFAULT_CHANNEL", DefaultChannelBlock(2, null))
    com.blankj.utilcode.util.ToastUtils.showShort("Update user profile success")
    // clear the cached entries
    getCurrentDialogStack()?.contents?.clear()
}
