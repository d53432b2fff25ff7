/*
 * Starts a custom-token Firebase sign-in with botId as the token and waits; withTimeoutOrNull
 * returns null after 10 000 ms.
 */
package app.chat3

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class DelayedActionSuspend(
    private val botId: String
) {
    suspend fun run(): Any? {
        return withTimeoutOrNull(10_000L) {
            suspendCancellableCoroutine { ActionDispatcher(0, botId)(it) }
        }
    }
}
