/*
 * Passes the block from lifecycleBlock(repo) to LifecycleShim.repeatOnLifecycleResumed for owner.
 */
package app.speech

import app.compat.LifecycleShim
import androidx.lifecycle.Lifecycle

suspend fun collectLifecycle(
    owner: Lifecycle,
    repo: SocketViewModel
) {
    LifecycleShim.repeatOnLifecycleResumed(owner, lifecycleBlock(repo))
}
