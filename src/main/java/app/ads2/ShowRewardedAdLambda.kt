/*
 * Captures a manager, ad id and Context so a later suspend call shows the rewarded ad through
 * RewardedAdController.
 */
package app.ads2

import ads.pool.RewardedAdmobManager

import android.content.Context

import app.work.constraints.RewardedAdController

class ShowRewardedAdLambda(
    private val manager: RewardedAdmobManager,
    private val adId: String,
    private val context: Context
) {

    suspend operator fun invoke() {
        RewardedAdController.show(manager, adId, context)
    }

}
