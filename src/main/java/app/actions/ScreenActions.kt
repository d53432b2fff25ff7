/*
 * Runs screen clicks by kind. Kind 20 checks the ads config and the top activity, then shows a
 * rewarded ad and, on reward, launches the view model's reload in its own scope. Other kinds do
 * nothing.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.ads.showRewardedAd
import app.ads2.RewardedAdHolder
import app.chat.CharacterChatViewModel
import app.chat.ReloadJobAction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.AdsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen click actions; [kind] 20 is the gacha screen's ad draw: the slot's rewarded ad is shown
 * and one card is drawn only when the ad grants its reward.
 */
class ScreenActions(private val kind: Int, private val owner: Any?, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {
                // owner and arg must have these types, or the casts throw.
                val viewModel = owner as CharacterChatViewModel
                val config = arg as AdsConfig
                val activity = ActivityUtils.getTopActivity()
                // A blank unit id or no activity on top shows a toast and no ad.
                if (config.unitId.isBlank() || activity == null) {
                    ToastUtils.showShort("No ad now, try later please.")
                    return
                }
                // The reward job runs in viewModelScope, so it is cancelled if the view model is
                // cleared first.
                showRewardedAd(RewardedAdHolder(), config.unitId, activity) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(block = ReloadJobAction(1, viewModel, "advt", null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
