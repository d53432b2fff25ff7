/*
 * Puts two Mobile Ads full-screen formats behind one load/show pair. load hands the loaded ad out
 * typed as Any, and show must get that same object back from the same provider, because each show
 * casts it to its own type. Both shows send the closing outcome through closeCallback, so callers
 * receive a single boolean for dismissed versus failed to show.
 */
package providers

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads and shows one kind of Mobile Ads full-screen ad.
 */
interface AdProvider {
    /**
     * The result arrives later through the SDK's load callback, not as a return value.
     */
    fun load(context: Context, adUnitId: String, onLoaded: (Any) -> Unit, onFailed: (LoadAdError) -> Unit)

    /** Shows the ad; onDone hears whether it was shown, once it is closed or failed to show. */
    fun show(activity: Activity, ad: Any, onReward: OnUserEarnedRewardListener?, onDone: (Boolean) -> Unit)
}

/**
 * Both providers share this callback. A dismissal reports true; a failure to show logs the error
 * and reports false.
 */
private fun closeCallback(onDone: (Boolean) -> Unit) = object : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = onDone(true)

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        com.blankj.utilcode.util.LogUtils.e("ad show failed: $adError")
        onDone(false)
    }
}

class RewardedAdProvider : AdProvider {
    override fun load(context: Context, adUnitId: String, onLoaded: (Any) -> Unit, onFailed: (LoadAdError) -> Unit) {
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) = onLoaded(ad)

            override fun onAdFailedToLoad(adError: LoadAdError) = onFailed(adError)
        })
    }

    override fun show(activity: Activity, ad: Any, onReward: OnUserEarnedRewardListener?, onDone: (Boolean) -> Unit) {
        val rewardedAd = ad as RewardedAd
        // The callback is set before show so the closing events of this showing are heard.
        rewardedAd.setFullScreenContentCallback(closeCallback(onDone))
        // The SDK's show takes a listener, so a missing onReward becomes one that ignores the
        // reward.
        rewardedAd.show(activity, onReward ?: OnUserEarnedRewardListener { })
    }
}

class InterstitialAdProvider : AdProvider {
    override fun load(context: Context, adUnitId: String, onLoaded: (Any) -> Unit, onFailed: (LoadAdError) -> Unit) {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) = onLoaded(ad)

            override fun onAdFailedToLoad(adError: LoadAdError) = onFailed(adError)
        })
    }

    override fun show(activity: Activity, ad: Any, onReward: OnUserEarnedRewardListener?, onDone: (Boolean) -> Unit) {
        // An ad loaded by the rewarded provider throws at this cast.
        val interstitialAd = ad as InterstitialAd
        interstitialAd.setFullScreenContentCallback(closeCallback(onDone))
        // Interstitials carry no reward, so onReward is not used here.
        interstitialAd.show(activity)
    }
}
