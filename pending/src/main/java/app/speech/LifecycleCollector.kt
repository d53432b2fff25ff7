package app.speech

import androidx.lifecycle.l
import androidx.lifecycle.Lifecycle

suspend fun collectLifecycle(
    owner: Lifecycle,
    repo: SocketViewModel
) {
    // The block is built from repo on each call and passed to owner.
    owner.l(lifecycleBlock(repo))
}
