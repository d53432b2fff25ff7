/*
 * Groups one RewardedAdmobManager, built with argument 1, with the AdMob rewarded pool object.
 */
package app.ads2

import ads.pool.RewardedAdmobManager

import pools.RewardedAdPool as AdMobRewardedPool

class RewardedAdHolder {

    val rewardedAdmobManager: RewardedAdmobManager = RewardedAdmobManager(1)
    val adMobRewardedPool: AdMobRewardedPool = AdMobRewardedPool
    /**
     * Returns the same manager instance held above, not a new one.
     */
    val loader: RewardedAdmobManager get() = rewardedAdmobManager

}
