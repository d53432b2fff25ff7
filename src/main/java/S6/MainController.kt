/*
 * Exposes flag as a MutableStateFlow so the main screen can observe ad readiness. activityRef must
 * be set before onCreate runs, since a null or cleared reference returns early and leaves flag
 * false.
 */
package S6

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.example.ai.activity.MainActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ads readiness of the main screen: flag turns true once Mobile Ads reports its adapter ready, or
 * at once when ads are off.
 */
class MainController : DefaultLifecycleObserver {
    val flag = MutableStateFlow(false)

    /**
     * Held weakly so the controller does not keep a destroyed activity alive.
     */
    var activityRef: WeakReference<MainActivity>? = null

    override fun onCreate(owner: LifecycleOwner) {
        val activity = activityRef?.get() ?: return
        // Only the first adapter status is checked; a non-READY state leaves flag false.
        MobileAds.initialize(activity) { status ->
            if (status.adapterStatusMap.values.firstOrNull()?.initializationState == AdapterStatus.State.READY) {
                flag.value = true
            }
        }
    }
}
