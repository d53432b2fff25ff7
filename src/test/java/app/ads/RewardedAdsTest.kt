package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ads2.RewardedAdHolder
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Rewarded ads: each show loads a fresh ad (a shown one is not reused), and the reward callback
// runs only when the user watched the ad to the end.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdsTest {
    @Test
    fun rewardOnlyForAWatchedAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = RewardedAdHolder()
        val rewards = mutableListOf<Int>()
        fun show() {
            showRewardedAd(holder, "standin-reward-tasks", activity) { rewards += it.amount }
            repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        }

        show()
        assertEquals(emptyList<Int>(), rewards)
        RewardedAd.userWatchesNextAdToEnd(10, "coins")
        show()
        assertEquals(listOf(10), rewards)
    }
}
