/*
 * Stores at most one loaded ad per unit id, together with its load time, in a map guarded by the
 * pool's lock. After each put or take, the whole map is published again as a list.
 */
package pools

/**
 * Loaded full-screen ads kept per ad unit until they are shown.
 */
open class AdPool {
    class Pooled(val ad: Any, val loadedAt: Long)

    private val ads = HashMap<String, Pooled>()

    /** The pooled ads as (unit id, ad) pairs, updated on every put and take. */
    val flow = kotlinx.coroutines.flow.MutableStateFlow<List<Pair<String?, Any>>>(emptyList())

    /** Removes and returns the pooled ad of the unit. */
    @Synchronized
    fun take(adUnitId: String): Pooled? = ads.remove(adUnitId).also { flow.value = ads.map { Pair(it.key, it.value.ad) } }

    @Synchronized
    fun put(adUnitId: String, ad: Any, loadedAt: Long) {
        // A put for a unit that already holds an ad replaces that ad, and the pool stops
        // referencing the old one.
        ads[adUnitId] = Pooled(ad, loadedAt)
        // A new list is built each time so that the StateFlow receives a new value. Its order
        // follows HashMap iteration, not insertion order.
        flow.value = ads.map { Pair(it.key, it.value.ad) }
    }
}

/** The pool of rewarded ads, shared by every rewarded controller. */
object RewardedAdPool : AdPool()

/** The pool of interstitial ads. */
object AdMobInterstitialPool : AdPool()
