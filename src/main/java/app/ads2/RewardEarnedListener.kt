/*
 * Adapts a plain Kotlin function to the AdMob reward listener interface, handing each earned
 * RewardItem straight to the supplied callback.
 */
package app.ads2

import com.google.android.gms.ads.OnUserEarnedRewardListener

import com.google.android.gms.ads.rewarded.RewardItem

/**
 * forward to the designated callback process
 */
class RewardEarnedListener(
    private val callback: (RewardItem) -> Unit
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        callback(rewardItem)
    }

}
