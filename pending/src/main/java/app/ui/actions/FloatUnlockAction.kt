package app.ui.actions

import app.chat.event.UnlockDialogClickAdvtEvent
import app.chat.event.UnlockDialogClickCoinsEvent
import app.chat.event.UnlockDialogClickRechargeEvent
import app.chat.event.UnlockDialogClickVipEvent
import app.chat.RewardAdUnlockAction
import app.chat.UnlockCoinsAction
import app.dispatch.Router
import app.route.RouteRegistry
import app.navigation.ResultEvent
import androidx.lifecycle.viewModelScope
import com.example.ai.activity.FloatUnlockActivity
import kotlinx.coroutines.launch

/** FloatUnlockActivity 的操作/UI Lambda。 */
class FloatUnlockAction(
    private val activity: FloatUnlockActivity,
    private val mode: Int,
) {
    /**
     * Only modes 1 and 7 return a refresh result; every other mode returns Unit.
     */
    operator fun invoke(): Any? {
        when (mode) {
            // Modes 0–5 and 6–11 mirror each other: ad, refresh, close, recharge, premium, coins;
            // the second set refreshes userVM instead of chatsRepo.
            0 -> {
                val state = FloatUnlockActivity.getState(activity)
                // The unlock is launched in the state's scope while the click event is posted
                // right away, so the event does not wait for the unlock.
                state.viewModelScope.launch { app.chat.RewardAdUnlockAction(activity.getType()) }
                // A null botId is reported as "unknown".
                Router.post(UnlockDialogClickAdvtEvent(activity.botId ?: "unknown", activity.getType()))
            }
            1 -> {
                return FloatUnlockActivity.getState(activity).chatsRepo.refresh()
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                // Navigation happens before the click event is posted.
                ResultEvent.navigate(null, RouteRegistry.build("/pages/recharge"), null)
                Router.post(UnlockDialogClickRechargeEvent(activity.botId ?: "unknown", activity.getType()))
            }
            4 -> {
                ResultEvent.navigate(null, RouteRegistry.build("/pages/premium"), null)
                Router.post(UnlockDialogClickVipEvent(activity.botId ?: "unknown", activity.getType()))
            }
            5 -> {
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { app.chat.UnlockCoinsAction(activity.getType()) }
                Router.post(UnlockDialogClickCoinsEvent(activity.botId ?: "unknown", activity.getType()))
            }
            6 -> {
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { app.chat.RewardAdUnlockAction(activity.getType()) }
                Router.post(UnlockDialogClickAdvtEvent(activity.botId ?: "unknown", activity.getType()))
            }
            7 -> {
                return FloatUnlockActivity.getState(activity).userVM.refresh()
            }
            8 -> {
                activity.finish()
            }
            9 -> {
                ResultEvent.navigate(null, RouteRegistry.build("/pages/recharge"), null)
                Router.post(UnlockDialogClickRechargeEvent(activity.botId ?: "unknown", activity.getType()))
            }
            10 -> {
                ResultEvent.navigate(null, RouteRegistry.build("/pages/premium"), null)
                Router.post(UnlockDialogClickVipEvent(activity.botId ?: "unknown", activity.getType()))
            }
            else -> {
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { app.chat.UnlockCoinsAction(activity.getType()) }
                Router.post(UnlockDialogClickCoinsEvent(activity.botId ?: "unknown", activity.getType()))
            }
        }
        return Unit
    }

}
