package app.pager

import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import kotlinx.coroutines.delay

fun ComponentActivity.applyCustomTransition() {
    // From API 34 the open and close overrides replace overridePendingTransition.
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 2130771995, 2130771996)
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 2130771995, 2130771996)
    } else {
        overridePendingTransition(2130771995, 2130771996)
    }
}

// Runs block up to times attempts, stopping at the first success and waiting delayMs after each failure
suspend fun repeatWithDelay(times: Int, delayMs: Long, block: suspend (Int) -> Unit) {
    for (i in 1..times) {
        // A block that returns Unit counts as success, and any throw counts as failure. With times
        // <= 0 the block never runs.
        if (runCatching { block(i) }.getOrNull() != null) break
        delay(delayMs)
    }
}

// Returns the first successful result, or the last exception after waiting delayMs after each failed attempt
suspend fun <T> retryWithBackoff(
    times: Int,
    delayMs: Long,
    block: suspend (Int) -> T,
): Result<T> {
    var lastException: Exception? = null

    for (i in 1..times) {
        try {
            return Result.success(block(i))
        } catch (e: Exception) {
            lastException = e
        }

        // A delay also follows the last failed attempt before the failure is returned.
        delay(delayMs)
    }

    // If times <= 0 the block never runs and a generic exception is returned.
    return Result.failure(lastException ?: Exception(""))
}
