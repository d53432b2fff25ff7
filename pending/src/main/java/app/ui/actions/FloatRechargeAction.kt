package app.ui.actions

import app.chat.event.OnAdsClick
import app.dispatch.Router
import com.example.ai.activity.FloatRechargeActivity

/** FloatRechargeActivity 的操作 Lambda。 */
class FloatRechargeAction(
    private val activity: FloatRechargeActivity,
    private val mode: Int,
) {
    operator fun invoke() {
        when (mode) {
            0 -> activity.lazyState.value.refresh()
            1 -> activity.finish()
            else -> {
                // The ad-click event is posted only for a non-null, non-blank botId that was
                // routed from "chat"; confirm always runs afterwards.
                activity.botId?.takeIf { it.isNotBlank() }?.let { botId ->
                    if (activity.routeFrom == "chat") {
                        Router.post(OnAdsClick(botId))
                    }
                }
                activity.lazyAction.value.onConfirm()
            }
        }
    }

}
