package app.ads3

import androidx.compose.runtime.Composable
import app.analytics.RemoteConfig

/**
 * Dialog content of the daily interstitial for a character ([botId]); mode 0 is the slide card
 * one, 1 the other. Either shows the interstitial of the "home_slide" ads config.
 */
fun PushSwipeOverlay(botId: String, mode: Int): @Composable () -> Unit = {
    RemoteConfig.showAd("home_slide")
}
