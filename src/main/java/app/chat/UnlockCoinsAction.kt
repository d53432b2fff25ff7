/*
 * Buys a character unlock with coins. It shows an optional loader, requests the reward with type
 * "coins", parses the reply and reacts to its pay status. On success it shows a toast, sends
 * unlock-count and unlock-success events on the default channel and refreshes the view model's
 * chats; status 3 sends the user to the recharge page. Each reply path hides the loader before any
 * toast.
 */
package app.chat

import app.analytics.ChannelRegistry
import app.chat.event.OnUnlockCount
import app.chat.event.UnlockSuccessEvent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.lifecycle.AdSessionFactory
import app.lifecycle.AdSessionEvent
import app.chat3.AdsRewardRequest
import com.example.ai.model.dto.BuyRespModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import com.wyjson.router.GoRouter
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class UnlockCoinsAction(
    private val viewModel: ChatListViewModel2,
    private val characterId: String
) {
    suspend fun run(scope: CoroutineScope) {
        // The factory may return null, so every later loader call uses a safe call and the request
        // still runs without a loader.
        val loader = AdSessionFactory.create()?.also {
            it.setState(AdSessionEvent)
            it.showLoading()
        }
        @Suppress("UNCHECKED_CAST")
        val response = AdsRewardRequest(viewModel.chatsRepo, characterId, "coins").load() as Response<Result<BuyRespModel>>
        // Falls back to the parsed error body when the response has no body
        val result = runCatching { response.handleErrorBody() }.getOrElse { t ->
            com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${response.raw().request.url}: ${t.message}", t)
            null
        }
        // A failed or unreadable response hides the loader and returns here.
        if (result == null) {
            loader?.hideLoading()
            com.blankj.utilcode.util.ToastUtils.showShort("Unlock failed")
            return
        }
        loader?.hideLoading()
        val data = result.data
        if (result.success && data != null) {
            when (data.payStatus) {
                1 -> {
                    com.blankj.utilcode.util.ToastUtils.showShort("Unlock Success")
                    app.analytics.ChannelRegistry.sendDefault(OnUnlockCount(characterId))
                    app.analytics.ChannelRegistry.sendDefault(UnlockSuccessEvent)
                    // The refresh is launched asynchronously and does not wait for the chat list
                    // to reload.
                    viewModel.refreshChats()
                }

                2 -> {
                    com.blankj.utilcode.util.ToastUtils.showShort("Unlock failed: ${result.message}")
                }

                3 -> {
                    com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance")
                    GoRouter.getInstance().build("/pages/recharge/float").go(null, null)
                }

                else -> {
                    // Any other status shows its value, for example "Unsupported type: 4".
                    com.blankj.utilcode.util.ToastUtils.showShort("Unsupported type: ${data.payStatus}")
                }
            }
            // Returning here keeps the generic failure toast below for replies that are
            // unsuccessful or carry no data.
            return
        }
        com.blankj.utilcode.util.ToastUtils.showShort("Unlock failed: ${result.message}")
    }
}
