/*
 * Produces one of many unrelated values, chosen by an integer kind that is fixed at construction.
 * The values include constants, device identifiers, fresh state and ad holders, remote-config
 * numbers with fallbacks, and the analytics instance. Every call to invoke evaluates the branch
 * again. Kinds that create objects therefore return a new one each time, and identifier kinds
 * repeat their lookups.
 */
package app.ui.chat

import com.blankj.utilcode.util.LogUtils
import app.pager.DeviceIds
import app.chat.UserState
import app.analytics.ConfigRepository
import app.analytics.SettingsHolder
import app.ads2.RewardedAdHolder
import kotlin.Any
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import android.media.MediaDrm
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import java.util.UUID
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy

// Supplies a value chosen by kind.
class ConfigValueSupplier(val kind: Int) : () -> Any? {
    /**
     * Each kind maps to a fixed value; kinds 8 and 25 always throw, and any kind beyond 26 returns
     * the analytics instance.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> 0
            1 -> Unit
            2 -> Unit
            3 -> Unit
            // The advertising ID lookup blocks the caller. This branch has no try, so any failure
            // from the client reaches the caller.
            4 -> AdvertisingIdClient.getAdvertisingIdInfo(com.blankj.utilcode.util.Utils.getApp()).id
            // Joins the device ID and eight Build fields with underscores, in the order model,
            // board, manufacturer, brand, hardware, bootloader, type and tags.
            5 -> buildString {
                val osUUID = DeviceIds.deviceId()
                val mo = Build.MODEL; val bo = Build.BOARD;
                val ma = Build.MANUFACTURER; val bra = Build.BRAND
                val ha = Build.HARDWARE; val bo2 = Build.BOOTLOADER
                val ty = Build.TYPE; val ta = Build.TAGS
                append(osUUID).append("_").append(mo).append("_").append(bo).append("_")
                append(ma).append("_").append(bra).append("_").append(ha).append("_")
                append(bo2).append("_").append(ty).append("_").append(ta)
            }
            6 -> DeviceIds.deviceId()
            // Reads the deviceUniqueId property bytes from a MediaDrm session for this UUID and
            // decodes them as UTF-8. The finally block releases the session even when the read
            // fails. The outer catch turns a failed constructor, or any other throwable, into
            // null.
            7 -> try {
                val widevineUuid = UUID(-1301668207276963122L, -6645017420763422227L)
                val mediaDrm = MediaDrm(widevineUuid)
                try {
                    val bytes = mediaDrm.getPropertyByteArray("deviceUniqueId")
                    bytes.decodeToString()
                } catch (e: Exception) {
                    com.blankj.utilcode.util.LogUtils.e(e.message)
                    null
                } finally { mediaDrm.release() }
            } catch (e: Throwable) { null }
            8 -> error("No pager event sharedFlow provided")
            9 -> mutableIntStateOf(0)
            10 -> RewardedAdHolder()
            11 -> Unit
            12 -> Unit
            // With no config loaded, the fallback is 0.
            13 -> ConfigRepository.getConfig()?.adsUnlockImageCount ?: 0
            14 -> RewardedAdHolder()
            15 -> Unit
            16 -> ConfigRepository.getConfig()
            // Without a config this gives 10 slides, and kind 18 gives 5.
            17 -> ConfigRepository.getConfig()?.slideNum ?: 10
            18 -> ConfigRepository.getConfig()?.advtSlideNum ?: 5
            // This is true only when the user state exists and its vip flag is exactly true. A
            // null state or a null flag gives false.
            19 -> (SettingsHolder.userState.value as UserState?)?.vipStatus?.vip == true
            20 -> RewardedAdHolder()
            21 -> RewardedAdHolder()
            22 -> Unit
            23 -> Unit
            24 -> RewardedAdHolder()
            25 -> error("No NavController provided")
            26 -> PaddingValues(0.dp)
            else -> FirebaseAnalytics.getInstance(com.blankj.utilcode.util.Utils.getApp())
        }
    }
}
