package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * The lifecycle call that the shrinker made from repeatOnLifecycle with its state argument
 * dropped; the other members of this name are the real lifecycle functions.
 */
object X_2 {

    /** Runs [block] each time the lifecycle reaches RESUMED, cancelling it when it falls below. */
    @JvmStatic
    suspend fun l(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}
