/*
 * Fetches full-screen ads through an AdProvider and keeps them per unit id in an AdPool. obtain
 * first tries an unexpired pooled ad. Otherwise it claims the unit in the registry and loads with
 * retries, while the StateFlow reports loading. loadAd preloads into the pool in the background.
 * The companion's show obtains an ad without pooling it, shows it over an activity and reports
 * whether it appeared.
 */
package app.work.constraints

import android.app.Activity
import android.content.Context
import app.state.StateHolderRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.OnUserEarnedRewardListener
import expiration.AdExpirationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import pools.AdPool
import providers.AdProvider
import retry.AdRetryPolicy
import kotlin.coroutines.resume

/**
 * Loading state of one ad controller, as screens observe it.
 */
data class AdLoadState(val isLoading: Boolean = false)

/**
 * Loads full-screen ads of one kind into its pool and shows them: a pooled ad that has not expired
 * is shown at once, otherwise one is loaded first, retried as the retry policy allows.
 */
open class RewardedAdController(
    private val registry: StateHolderRegistry,
    private val pool: AdPool,
    private val provider: AdProvider,
    private val expiration: AdExpirationHandler,
    private val retryPolicy: AdRetryPolicy,
) {
    /**
     * One flag for the whole controller: set true when a load begins and false when it ends.
     */
    private val _state = MutableStateFlow(AdLoadState())
    val state: StateFlow<AdLoadState> = _state

    /**
     * Runs on the main thread, at once when already there; SupervisorJob keeps one failed load
     * from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Loads an ad for the unit into the pool, unless one is pooled or already loading. */
    fun loadAd(adUnitId: String, context: Context) {
        // Uses the application context when there is one, so a preload does not hold an activity.
        scope.launch { obtain(adUnitId, context.applicationContext ?: context, keepInPool = true) }
    }

    private suspend fun obtain(adUnitId: String, context: Context, keepInPool: Boolean): Any? {
        // For a preload, an unexpired ad is put back with its original load time, so its expiry
        // clock is not reset; an expired one is not put back and a new one is loaded.
        pool.take(adUnitId)?.let { pooled ->
            if (!expiration.isExpired(pooled.loadedAt)) {
                if (keepInPool) pool.put(adUnitId, pooled.ad, pooled.loadedAt)
                return pooled.ad
            }
        }
        // When beginLoad refuses the unit, the call returns null at once instead of waiting.
        if (!registry.beginLoad(adUnitId)) return null
        _state.value = AdLoadState(isLoading = true)
        try {
            // attempt counts failures from 0; e.g. if the policy allows retries after attempts 0
            // and 1, there are at most three loads, with delayMillis(0) and delayMillis(1) between
            // them.
            var attempt = 0
            while (true) {
                val ad = loadOnce(adUnitId, context)
                if (ad != null) {
                    // A new ad is stamped with the current time for later expiry checks.
                    if (keepInPool) pool.put(adUnitId, ad, System.currentTimeMillis())
                    return ad
                }
                if (!retryPolicy.shouldRetry(attempt)) return null
                delay(retryPolicy.delayMillis(attempt))
                attempt++
            }
        } finally {
            // Runs on success, failure and cancellation alike once beginLoad succeeded, so the
            // unit is released and the flag cleared.
            registry.endLoad(adUnitId)
            _state.value = AdLoadState(isLoading = false)
        }
    }

    /**
     * Bridges the provider's two callbacks into one suspending result: the ad, or null on error.
     * The isActive checks keep a late callback after cancellation from resuming.
     */
    private suspend fun loadOnce(adUnitId: String, context: Context): Any? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            provider.load(context, adUnitId, { ad ->
                if (continuation.isActive) continuation.resume(ad)
            }, { error ->
                com.blankj.utilcode.util.LogUtils.e("ad load failed [$adUnitId]: $error")
                if (continuation.isActive) continuation.resume(null)
            })
        }
    }

    /**
     * Resumes with the provider's own report of whether the ad was shown; onReward is passed
     * through as given.
     */
    private suspend fun showLoaded(activity: Activity, ad: Any, onReward: OnUserEarnedRewardListener?): Boolean =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                provider.show(activity, ad, onReward) { shown ->
                    if (continuation.isActive) continuation.resume(shown)
                }
            }
        }

    companion object {
        /**
         * Shows an ad of the unit over the context's activity (or the top activity); returns
         * whether an ad was shown. The reward listener hears only what the ad grants.
         */
        suspend fun show(
            controller: RewardedAdController,
            adUnitId: String,
            context: Context,
            onReward: OnUserEarnedRewardListener? = null,
        ): Boolean {
            // A context that is not an activity falls back to the top activity; with neither,
            // nothing is shown and false is returned.
            val activity = context as? Activity ?: ActivityUtils.getTopActivity() ?: return false
            // keepInPool is false, so neither a pooled nor a newly loaded ad is put into the pool:
            // this show uses it up.
            val ad = controller.obtain(adUnitId, activity, keepInPool = false) ?: return false
            return controller.showLoaded(activity, ad, onReward)
        }
    }
}
