package app.chat

import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.LogUtils

class LoginSuccessHandler(private val auth: UserViewModel) {
    suspend operator fun invoke(value: Boolean) {
        LogUtils.e("[登录成功]")
        // Broadcasts on the default channel before the user is refreshed.
        ChannelRegistry.send("DEFAULT_CHANNEL") { LoginSuccessEmitter().invoke(this) }
        auth.refreshUser()
    }
}
