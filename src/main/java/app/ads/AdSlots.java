/*
 * Gives Java callers static entries to RemoteConfig's ad display and its ads config lookup.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.analytics.RemoteConfig;
import com.example.ai.model.dto.AdsConfig;

/**
 * The ad slot entries of screens written with an explicit composer; they hand on to RemoteConfig.
 */
public final class AdSlots {
    /**
     * Private, so the class is never instantiated and holds only static helpers.
     */
    private AdSlots() {
    }

    /** Shows the slot's ad as RemoteConfig.showAd does. */
    public static void LoadAdSlot(String key, Composer composer, int changed) {
        // Passes the composer and changed mask on unchanged, so the ad composes in the caller's
        // composition.
        RemoteConfig.showAd(key, composer, changed);
    }

    public static AdsConfig getAdsConfig(String key) {
        return RemoteConfig.INSTANCE.getAdsConfig(key);
    }
}
