package app.chat

import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Logs in, flags first sign-ins, then runs the follow-up request with the token.
class LoginCoroutine(val receiver: UserViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val userRepo = receiver.userRepo
        val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
            userRepo.updateProfile()
        }

        // Body, token and uid are all required; each missing one aborts before any preference is
        // written.
        val spare = response.body()
            ?: throw Exception("[请求失败]: ${response.raw().message}")
        val container = spare.token ?: throw Exception("[请求失败]: token为空")
        val option = spare.uid ?: throw Exception("[请求失败]: uid为空")

        // The new-user flag and registration event are sent only on first sign-in, before the
        // follow-up request.
        if (spare.firstSign) {
            com.blankj.utilcode.util.SPUtils.getInstance("").putBoolean("IS_NEW_USER", true, false)
            app.analytics.ChannelRegistry.withChannel("DEFAULT_CHANNEL", EmitUidCoroutine(option))
        }

        // The follow-up request uses the token from the login response.
        val result = withContext(kotlinx.coroutines.Dispatchers.IO) {
            userRepo.vpnChecker(container)
        }
        return result
    }
}
