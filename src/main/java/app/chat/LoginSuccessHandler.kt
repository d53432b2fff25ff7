/*
 * Logs a successful login, emits LoginStatus on the default channel, then refreshes the user.
 */
package app.chat

import app.analytics.ChannelRegistry
import app.chat.event.LoginStatus
import com.blankj.utilcode.util.LogUtils

class LoginSuccessHandler(private val auth: UserViewModel) {
    suspend operator fun invoke(value: Boolean) {
        LogUtils.e("[登录成功]")
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") { it.emit(LoginStatus) }
        auth.refreshUser()
    }
}
