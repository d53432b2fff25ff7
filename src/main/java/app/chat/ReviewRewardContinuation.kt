/*
 * Claims the review reward for eligible users who have not scored yet: it tracks an event,
 * requests the reward on the IO dispatcher, then reloads the owner's data.
 */
package app.chat

import app.analytics.EventTracker
import app.analytics.RemoteConfig
import app.chat3.GetReviewRewardSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewRewardContinuation(
    private val owner: SlideChatViewModel,
) {

    suspend fun run() {
        val enableReviewReward = RemoteConfig.getSwitchConfig("enable_review_reward_for_all")
        // firstBuy must be exactly true; with null user info only the remote switch can make the
        // user eligible.
        val isEligible = (owner.userViewModel.value as UserState).userInfo?.firstBuy == true || enableReviewReward
        if (isEligible && (owner.userViewModel.value as UserState).userInfo?.firstScore != true) {
            EventTracker.track("review_reward_get")
            withContext(Dispatchers.IO) { GetReviewRewardSuspend(owner.userRepo).invoke() }
            owner.launchDataLoads()
        }
    }
}
