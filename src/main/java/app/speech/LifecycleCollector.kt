package app.speech

import androidx.lifecycle.X_2
import androidx.lifecycle.Lifecycle

suspend fun collectLifecycle(
    owner: Lifecycle,
    repo: SocketViewModel
) {
    // The block is built from repo on each call and passed to owner.
    X_2.l(owner, lifecycleBlock(repo))
}
