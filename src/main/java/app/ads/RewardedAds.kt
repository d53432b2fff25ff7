/*
 * Starts a rewarded ad on the holder's manager scope and wraps onReward as the earned listener.
 */
package app.ads

import android.app.Activity
import app.ads2.RewardEarnedListener
import app.ads2.RewardedAdHolder
import app.work.constraints.RewardedAdController
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.launch

/**
 * Shows a rewarded ad of the unit over the activity; onReward runs only when the ad grants a
 * reward.
 */
fun showRewardedAd(holder: RewardedAdHolder, adUnitId: String, activity: Activity, onReward: (RewardItem) -> Unit) {
    val manager = holder.rewardedAdmobManager
    // Returns at once; the ad is shown from the launched coroutine, which does not run if that
    // scope is already cancelled.
    manager.scope.launch {
        RewardedAdController.show(manager, adUnitId, activity, RewardEarnedListener(onReward))
    }
}
