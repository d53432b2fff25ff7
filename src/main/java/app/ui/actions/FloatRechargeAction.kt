/*
 * Button handler for the recharge dialog: mode 0 refreshes the purchase view model, mode 1 closes
 * the activity, and other modes show a rewarded ad.
 */
package app.ui.actions

import app.analytics.ChannelRegistry
import app.chat.PurchaseViewModel2
import app.chat.TaskAdViewModel
import app.chat.event.OnAdsClick
import com.example.ai.activity.FloatRechargeActivity

/** FloatRechargeActivity 的操作 Lambda。 */
class FloatRechargeAction(
    private val activity: FloatRechargeActivity,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> (activity.lazyState.value as PurchaseViewModel2).refresh()
            1 -> activity.finish()
            else -> {
                // The click event is sent only for a non-blank bot id opened from the chat route;
                // the ad is shown either way.
                activity.botId?.takeIf { it.isNotBlank() }?.let { botId ->
                    if (activity.routeFrom == "chat") {
                        ChannelRegistry.sendDefault(OnAdsClick(botId))
                    }
                }
                (activity.lazyAction.value as TaskAdViewModel).showAdReward()
            }
        }
    }

}
