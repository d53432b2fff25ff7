package app.chat

import app.analytics.ChannelRegistry
import app.chat3.ActionDispatcher
import app.chat3.submitGaidInfoCoroutine
import app.pager.SuspendAwait
import com.blankj.utilcode.util.SPUtils
import com.example.ai.model.dto.UserLoginResp
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Logs in, flags first sign-ins, then signs in to Firebase with the token.
@Suppress("UNCHECKED_CAST")
class LoginCoroutine(val receiver: UserViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val userRepo = receiver.userRepo
        val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
            submitGaidInfoCoroutine(userRepo)
        } as Response<UserLoginResp?>

        // Body, token and uid are all required; each missing one aborts before any preference is
        // written.
        val spare = response.body()
            ?: throw Exception("[请求失败]: ${response.raw().message}")
        val container = spare.token ?: throw Exception("[请求失败]: token为空")
        val option = spare.uid ?: throw Exception("[请求失败]: uid为空")

        // The new-user flag and registration event are sent only on first sign-in, before the
        // Firebase sign-in.
        if (spare.firstSign) {
            com.blankj.utilcode.util.SPUtils.getInstance("").put("IS_NEW_USER", true, false)
            app.analytics.ChannelRegistry.withChannel("DEFAULT_CHANNEL", EmitUidCoroutine(option) as suspend (FlowCollector<Any>) -> Unit)
        }

        // Signs in to Firebase with the custom token from the login response; true once a user
        // is signed in.
        val result = SuspendAwait<Boolean> { ActionDispatcher(0, container).invoke(it) }
        return result
    }
}
