/*
 * Checks the preconditions for one unlock type, shows a rewarded ad and redeems the unlock once
 * the reward arrives. The checks run in order: top activity, configured ad unit, the host's
 * isUnlockAvailable flag, then the remaining count for call or chat. Each failed check shows a
 * toast and stops.
 */
package app.chat

import app.analytics.RemoteConfig
import androidx.lifecycle.viewModelScope
import app.ads.showRewardedAd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a rewarded ad that unlocks one use of the given type.
 */
internal class RewardAdUnlockAction(
    private val host: ChatListViewModel2,
    private val unlockType: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val activity = runCatching { ActivityUtils.getTopActivity() }.getOrNull()
            ?: run {
                ToastUtils.showShort("No top activity found")
                return
            }

        // The config key is the type plus _count, so chat reads chat_count; a blank unitId counts
        // as missing.
        val unitId = RemoteConfig.getAdsConfig("${unlockType}_count").unitId.takeIf { it.isNotBlank() }
        if (unitId == null) {
            ToastUtils.showShort("No reward ad key found")
            return
        }

        if (host.isUnlockAvailable(unlockType)) {
            ToastUtils.showShort("Ads is loading...")
            return
        }

        // Call checks pendingCount and chat checks unlockCount; any other type skips the count
        // checks.
        if (unlockType == "call" && host.pendingCount.intValue <= 0) {
            ToastUtils.showShort("No ads unlock count")
            return
        }

        if (unlockType == "chat" && host.unlockCount.intValue <= 0) {
            ToastUtils.showShort("No ads unlock count")
            return
        }

        // A watched ad redeems the ads unlock of this type on the server.
        showRewardedAd(host.rewardedAds.value, unitId, activity) {
            // The callback launches in viewModelScope rather than the passed scope, so the redeem
            // lives as long as the ViewModel.
            host.viewModelScope.launch { AdsUnlockAction(host, unlockType)(this) }
        }
    }
}
