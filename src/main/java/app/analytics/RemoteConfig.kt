/*
 * Reads typed values from the remote config held by ConfigRepository. It falls back to a default
 * when the config, its section or the key is absent, and showAd renders an ad chosen by the
 * configured type.
 */
package app.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.component.ClockInCard
import app.widget.ImageCard
import com.example.ai.model.dto.AdsConfig
import com.example.ai.model.dto.PriceConfig

object RemoteConfig {
    /**
     * Shared fallbacks: every missing key returns the same instance.
     */
    private val defaultAdsConfig = AdsConfig()
    private val defaultPriceConfig = PriceConfig()

    @Composable
    @JvmStatic
    fun showAd(key: String) {
        // The derived state is recreated when key changes. The lookup re-runs only when Compose
        // snapshot state it reads changes.
        val adsConfig = remember(key) { derivedStateOf { getAdsConfig(key) } }

        // Any type other than reward or interstitial renders nothing.
        when (adsConfig.value.type) {
            "reward" -> ImageCard.RewardAd(adsConfig.value.unitId)
            "interstitial" -> ClockInCard.Interstitial(null, adsConfig.value.unitId)
        }
    }

    fun getAdsConfig(key: String): AdsConfig {
        return app.analytics.ConfigRepository.getConfig()?.adsConfig?.get(key) ?: defaultAdsConfig
    }

    fun getSwitchConfig(key: String): Boolean {
        return app.analytics.ConfigRepository.getConfig()?.switchConfig?.get(key) ?: false
    }

    /**
     * Unlike getStringConfig, the default comes first and the key second.
     */
    fun getCountConfig(defaultValue: Int, key: String): Int {
        return app.analytics.ConfigRepository.getConfig()?.countConfig?.get(key) ?: defaultValue
    }

    fun getPriceConfig(key: String): PriceConfig {
        return app.analytics.ConfigRepository.getConfig()?.priceConfig?.get(key) ?: defaultPriceConfig
    }

    fun getStringConfig(key: String, defaultValue: String): String {
        return app.analytics.ConfigRepository.getConfig()?.stringConfig?.get(key) ?: defaultValue
    }
}
