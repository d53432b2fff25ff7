/*
 * Runs UserAbStateCoroutine for the given view model, force flag and block through repeatWithDelay
 * with 3 and 1000 ms.
 */
package app.chat

import app.pager.repeatWithDelay

class DelayedRetryAction(
    private val viewModel: UserViewModel,
    private val force: Boolean,
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        repeatWithDelay(3, 1000L, UserAbStateCoroutine(viewModel, force, block))
    }
}
