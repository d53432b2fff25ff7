package app.speech

import androidx.lifecycle.l
import androidx.lifecycle.p_2

suspend fun collectLifecycle(
    owner: p_2,
    repo: SocketViewModel
) {
    // The block is built from repo on each call and passed to owner.
    owner.l(lifecycleBlock(repo))
}
