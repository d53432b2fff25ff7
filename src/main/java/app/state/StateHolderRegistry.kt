/*
 * A process-wide set of ad unit ids guards loads, locked per call. Every beginLoad that returns
 * true needs a later endLoad, or that unit stays blocked.
 */
package app.state

/**
 * App-wide record of the ad units being loaded, so one unit is never loaded twice at once.
 */
object StateHolderRegistry {
    private val loading = HashSet<String>()

    /** Marks the unit as loading; false when it already is. */
    @Synchronized
    fun beginLoad(adUnitId: String): Boolean = loading.add(adUnitId)

    @Synchronized
    fun endLoad(adUnitId: String) {
        loading.remove(adUnitId)
    }
}
