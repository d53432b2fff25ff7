package app.chat

import com.example.ai.model.dto.BuyRespModel
import com.example.ai.model.dto.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Redeems an ads unlock of the given type and handles the returned pay status.
 */
internal class AdsUnlockAction(
    private val host: ChatListViewModel2,
    private val label: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loader = AdLoaderRegistry.obtain()
        loader?.setMode(AdSessionEvent)
        loader?.start()
        // The second argument selects the ads payment channel for this unlock.
        val response = host.apiRepo.unlockCount(label, "advt")
        // Falls back to the parsed error body; logs the failure and yields null if neither is usable
        val result: Result<BuyRespModel>? = response.handleErrorBody()
        // On this early return the ad loader is started but never finished.
        if (result == null) {
            AppLogger.show("Unlock failed")
            return
        }
        loader?.finish()
        val data = result.data
        if (result.success && data != null) {
            // Status 1 unlocks and refreshes counts, 2 opens the recharge page, 3 opens the
            // floating recharge page; any other value is only logged.
            when (data.payStatus) {
                1 -> {
                    AppLogger.show("Unlock Success")
                    // Posts the type-specific event before the general success event, then reloads
                    // counts from the host.
                    app.analytics.ChannelRegistry.sendDefault(UnlockCountEvent(label))
                    app.analytics.ChannelRegistry.sendDefault(UnlockSuccessEvent)
                    host.refreshChats()
                }

                2 -> {
                    AppLogger.show("Unlock failed: ${result.message}")
                    RechargeRoute.navigateTo("/pages/recharge", null, null)
                }

                3 -> {
                    AppLogger.show("Insufficient Balance")
                    RechargeRoute.navigateTo("/pages/recharge/float", null, null)
                }

                else -> {
                    AppLogger.show("Unsupported type: ${data.payStatus}")
                }
            }
        } else {
            // Covers both an unsuccessful result and a successful one without data.
            AppLogger.show("Unlock failed: ${result.message}")
        }
    }
}
