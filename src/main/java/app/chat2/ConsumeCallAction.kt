package app.chat2

import android.os.BaseBundle
import app.analytics.ChannelRegistry
import app.chat.event.UnlockSuccessEvent
import com.wyjson.router.GoRouter
import com.wyjson.router.model.Card
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.user.UserCallConsumeModel

/**
 * Handles the result of a call consumption check: starts the call session on success,
 * opens the unlock page when the call count is not enough, and reports any other status.
 */
fun ConsumeCallAction(item: UserCallConsumeModel, viewModel: ChatViewModel, callType: String) {
    // Status 1 starts the call, status 3 means the call count ran out, and every other value is
    // only logged, so no state changes.
    when (item.consumeStatus) {
        1 -> {
            viewModel.session.startRecording2(callType)
            viewModel.isRecording.value = true
            ChannelRegistry.sendDefault(UnlockSuccessEvent)
        }
        // The unlock page receives the bot id and the type "call" as extras on the route, set
        // before navigate so they travel with it.
        3 -> {
            com.blankj.utilcode.util.ToastUtils.showShort("Call num is not enough")
            val route: Card = GoRouter.getInstance().build("/pages/unlock/float")
            val extras: BaseBundle = route.extras
            extras.putString("botId", viewModel.botId)
            extras.putString("type", "call")
            route.go()
        }
        else -> com.blankj.utilcode.util.ToastUtils.showShort("Error " + item.consumeStatus)
    }
}

/** The result step of the call pipeline, handing the consumption check to [ConsumeCallAction]. */
class ConsumeCallAction(
    private val viewModel: ChatViewModel,
    private val callType: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) = ConsumeCallAction(item as UserCallConsumeModel, viewModel, callType)
}
