/*
 * Runs RefreshAdvtCountAction and UnlockCountRefreshCoroutine at the same time in the caller's
 * scope and suspends until both finish.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ParallelLoadCoroutine(private val owner: ChatListViewModel2) {
    suspend fun CoroutineScope.invoke() {
        val a =
            async(block = RefreshAdvtCountAction(owner))
        val b = async {
            UnlockCountRefreshCoroutine(owner).invoke()
        }
        // awaitAll fails as soon as either task fails.
        listOf(a, b).awaitAll()
    }
}
