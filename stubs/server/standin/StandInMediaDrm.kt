// Test-side stand-in for the device's Widevine DRM module: Robolectric has none (MediaDrm's native
// calls answer null), so this shadow gives the emulated device the one DRM property the app reads,
// its unique device id, as a phone's DRM module would. Registered in robolectric.properties.
package standin

import android.media.MediaDrm
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MediaDrm::class)
class StandInMediaDrm {
    @Implementation
    fun getPropertyByteArray(propertyName: String): ByteArray? =
        if (propertyName == MediaDrm.PROPERTY_DEVICE_UNIQUE_ID) "drm-${Build.FINGERPRINT.hashCode()}".toByteArray() else null
}
