/*
 * Pure arithmetic on the attempt number; nothing is kept between calls.
 */
package retry

/**
 * A failed ad load is tried again up to maxRetries times, the wait doubling from baseDelayMillis.
 */
class AdRetryPolicy(
    private val maxRetries: Int = 2,
    private val baseDelayMillis: Long = 2_000L,
) {
    fun shouldRetry(attempt: Int): Boolean = attempt < maxRetries

    /**
     * With the defaults, attempt 0 waits 2000 ms and attempt 1 waits 4000 ms.
     */
    fun delayMillis(attempt: Int): Long = baseDelayMillis shl attempt
}
