/*
 * Click handler for the unlock dialog, where each mode picks one action and most pair it with an
 * analytics event. Modes come in pairs with the same effect: 0 and 6 start a rewarded-ad unlock, 2
 * and 8 close the activity, 3 and 9 open recharge, 4 and 10 open premium, 5 and any mode above 10
 * spend coins. Mode 1 refreshes the state's chats and 7 starts the global SlideChatViewModel's
 * data loads.
 */
package app.ui.actions

import app.chat.event.OnUnlockDialogClickAdvt
import app.chat.event.OnUnlockDialogClickCoins
import app.chat.event.OnUnlockDialogClickRecharge
import app.chat.event.OnUnlockDialogClickVIP
import app.chat.RewardAdUnlockAction
import app.chat.SlideChatViewModel
import app.chat.UnlockCoinsAction
import app.analytics.ChannelRegistry
import com.wyjson.router.GoRouter
import androidx.lifecycle.viewModelScope
import com.example.ai.activity.FloatUnlockActivity
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** FloatUnlockActivity 的操作/UI Lambda。 */
class FloatUnlockAction(
    private val activity: FloatUnlockActivity,
    private val mode: Int,
) {
    /**
     * Returns the call's result for modes 1 and 7 and Unit for every other mode.
     */
    operator fun invoke(): Any? {
        when (mode) {
            // The unlock runs in the state's viewModelScope; launch returns at once, so the click
            // event is sent before the unlock completes.
            0 -> {
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { RewardAdUnlockAction(state, activity.getType())(this) }
                // A null bot id is reported as "unknown", here and in every other event below.
                ChannelRegistry.sendDefault(OnUnlockDialogClickAdvt(activity.botId ?: "unknown", activity.getType()))
            }
            1 -> {
                // Only this branch and mode 7 return early, skipping the final Unit.
                return FloatUnlockActivity.getState(activity).refreshChats()
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                GoRouter.getInstance().build("/pages/recharge").go(null, null)
                ChannelRegistry.sendDefault(OnUnlockDialogClickRecharge(activity.botId ?: "unknown", activity.getType()))
            }
            4 -> {
                GoRouter.getInstance().build("/pages/premium").go(null, null)
                ChannelRegistry.sendDefault(OnUnlockDialogClickVIP(activity.botId ?: "unknown", activity.getType()))
            }
            5 -> {
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { UnlockCoinsAction(state, activity.getType()).run(this) }
                ChannelRegistry.sendDefault(OnUnlockDialogClickCoins(activity.botId ?: "unknown", activity.getType()))
            }
            6 -> {
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { RewardAdUnlockAction(state, activity.getType())(this) }
                ChannelRegistry.sendDefault(OnUnlockDialogClickAdvt(activity.botId ?: "unknown", activity.getType()))
            }
            7 -> {
                // Resolved from the global Koin container rather than from this activity's state,
                // unlike the other modes.
                return KoinJavaComponent.get<SlideChatViewModel>(SlideChatViewModel::class.java).launchDataLoads()
            }
            8 -> {
                activity.finish()
            }
            9 -> {
                GoRouter.getInstance().build("/pages/recharge").go(null, null)
                ChannelRegistry.sendDefault(OnUnlockDialogClickRecharge(activity.botId ?: "unknown", activity.getType()))
            }
            10 -> {
                GoRouter.getInstance().build("/pages/premium").go(null, null)
                ChannelRegistry.sendDefault(OnUnlockDialogClickVIP(activity.botId ?: "unknown", activity.getType()))
            }
            else -> {
                // Reached by mode 5's twin and any unlisted mode, including negatives, since else
                // catches them all.
                val state = FloatUnlockActivity.getState(activity)
                state.viewModelScope.launch { UnlockCoinsAction(state, activity.getType()).run(this) }
                ChannelRegistry.sendDefault(OnUnlockDialogClickCoins(activity.botId ?: "unknown", activity.getType()))
            }
        }
        return Unit
    }

}
