/*
 * Replaces the cached load-more model for one key: it removes the old entry, waits 100 ms, then
 * stores the new one.
 */
package app.chat

import com.example.ai.model.dto.LoadMoreRespModel
import kotlinx.coroutines.delay

internal class LoadMoreCoroutine2(private val owner: LoadMoreViewModel, private val key: String) {
    suspend fun invoke(receiver: LoadMoreRespModel) {
        owner.loadMoreCache.remove(key)
        delay(100L)
        owner.loadMoreCache.put(key, receiver)
    }
}
