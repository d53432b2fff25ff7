package ads.pool

import android.content.Context

class AdWarmupJob(private val adUnitId: String, private val appContext: Context) {
    /**
     * Builds a new manager on every call, so nothing is shared between warm-ups.
     */
    fun warmUp() {
        // Loads an ad from the interstitial pool for this unit, using the default options
        RewardedAdmobManager(0).loadAd(
            adUnitId,
            appContext
        )
    }
}
