/*
 * Asks the server to redeem an ads unlock for the label and turns the answer into toasts,
 * analytics events and navigation. A loading indicator from AdSessionFactory wraps the request and
 * is hidden on both paths after it. When the reward request succeeds with data, payStatus picks
 * the branch: 1 broadcasts the unlock events and refreshes the host's chats, 2 and 3 open recharge
 * pages, and any other value is only reported.
 */
package app.chat

import app.chat.event.OnUnlockCount
import app.chat.event.UnlockSuccessEvent
import app.chat3.AdsRewardRequest
import app.lifecycle.AdSessionEvent
import app.lifecycle.AdSessionFactory
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.BuyRespModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import com.wyjson.router.GoRouter
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Redeems an ads unlock of the given type and handles the returned pay status.
 */
internal class AdsUnlockAction(
    private val host: ChatListViewModel2,
    private val label: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The loader is nullable, so every call on it is null-safe and the request still runs
        // without an indicator.
        val loader = AdSessionFactory.create()
        loader?.setState(AdSessionEvent)
        loader?.showLoading()
        @Suppress("UNCHECKED_CAST")
        val response = AdsRewardRequest(host.chatsRepo, label, "advt").load() as Response<Result<BuyRespModel>>
        // Falls back to the parsed error body; logs the failure and yields null if neither is usable
        val result: Result<BuyRespModel>? = response.handleErrorBody()
        // On this early return the ad loader is finished before leaving.
        if (result == null) {
            loader?.hideLoading()
            ToastUtils.showShort("Unlock failed")
            return
        }
        loader?.hideLoading()
        val data = result.data
        // Both the success flag and non-null data are required; otherwise only the server message
        // is shown.
        if (result.success && data != null) {
            when (data.payStatus) {
                // Only status 1 sends OnUnlockCount with the label plus UnlockSuccessEvent and
                // refreshes the host's chats.
                1 -> {
                    ToastUtils.showShort("Unlock Success")
                    app.analytics.ChannelRegistry.sendDefault(OnUnlockCount(label))
                    app.analytics.ChannelRegistry.sendDefault(UnlockSuccessEvent)
                    host.refreshChats()
                }

                2 -> {
                    ToastUtils.showShort("Unlock failed: ${result.message}")
                    GoRouter.getInstance().build("/pages/recharge").go(null, null)
                }

                // Status 2 opens the recharge page, while status 3 opens the floating recharge
                // route.
                3 -> {
                    ToastUtils.showShort("Insufficient Balance")
                    GoRouter.getInstance().build("/pages/recharge/float").go(null, null)
                }

                else -> {
                    ToastUtils.showShort("Unsupported type: ${data.payStatus}")
                }
            }
        } else {
            ToastUtils.showShort("Unlock failed: ${result.message}")
        }
    }
}
