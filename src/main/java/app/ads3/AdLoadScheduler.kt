/*
 * Preloads the home slide interstitial in a process-wide main scope: requestAd launches schedule,
 * which checks the bot id and the ads config before loading.
 */
package app.ads3

import ads.pool.RewardedAdmobManager
import app.analytics.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the interstitial a character's chat screen may show into the interstitial pool, ahead of
 * the screens that decide when one appears; the scope such loads run in (chat/ui/LoadMoreOnSlide).
 */
object AdLoadScheduler : CoroutineScope by MainScope() {
    /**
     * Loads the interstitial of the "home_slide" ads config (the config ChatActivity's screen
     * uses) once a chat with [botId] opens; a config of another type or a blank unit loads nothing.
     */
    suspend fun schedule(botId: String?) {
        if (botId == null) return
        val adsConfig = RemoteConfig.getAdsConfig("home_slide")
        if (adsConfig.type != "interstitial" || adsConfig.unitId.isBlank()) return
        // MainScope already runs on the main thread, so this switch matters only when schedule is
        // called from another dispatcher.
        withContext(Dispatchers.Main) {
            // Each call builds a new manager, so every swipe starts its own load.
            RewardedAdmobManager(0).loadAd(adsConfig.unitId, com.blankj.utilcode.util.Utils.getApp())
        }
    }

    /**
     * Starts [schedule] for [botId] without waiting for it (a swiped slide card's request).
     */
    fun requestAd(botId: String?) {
        // Not awaited, and this scope is never cancelled here, so the load continues after the
        // caller is gone.
        launch { schedule(botId) }
    }
}
