/*
 * Fixes the target state of repeatOnLifecycle at RESUMED for callers that pass only the lifecycle
 * and the block.
 */
package app.compat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * repeatOnLifecycle as the decompiled code calls it: the shrinker dropped its state argument,
 * which is always RESUMED.
 */
object LifecycleShim {

    /** Runs [block] each time the lifecycle reaches RESUMED, cancelling it when it falls below. */
    @JvmStatic
    suspend fun repeatOnLifecycleResumed(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
        // The call suspends until the lifecycle is destroyed, so a caller runs it in a coroutine
        // of its own.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}
