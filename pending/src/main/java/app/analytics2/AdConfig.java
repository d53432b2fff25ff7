/*
 * Holds ad-related values in public fields plus a shared static instance; getCachedId returns the
 * cached id only when the SDK is initialized and id collection is enabled, otherwise null.
 */
package app.analytics2;

import sdk.SdkState;
import sdk.UserSettings;

public final class AdConfig {

    public static AdConfig instance;
    public boolean enabled;

    public String cachedId;
    public long timestamp;

    public String token;

    public String label;

    public final String getCachedId() {
        if (SdkState.initialized.get() && UserSettings.isIdCollectionEnabled()) {
            return this.cachedId;
        }
        return null;
    }
}
