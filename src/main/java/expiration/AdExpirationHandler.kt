/*
 * Compares the wall-clock time elapsed since loading with the hour limit converted to
 * milliseconds.
 */
package expiration

/**
 * A loaded ad expires this many hours after it was loaded and is then loaded again.
 */
class AdExpirationHandler(private val hours: Int) {
    /**
     * The hours are multiplied by a Long, so the product cannot overflow Int; for example, 2 hours
     * gives 7,200,000 ms.
     */
    fun isExpired(loadedAtMillis: Long): Boolean =
        System.currentTimeMillis() - loadedAtMillis >= hours * 3_600_000L
}
