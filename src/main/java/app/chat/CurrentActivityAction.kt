/*
 * A suspend action that reads the current loading state from AdSessionFactory and passes it to the
 * callback only when it is not null; the scope and completion are unused.
 */
package app.chat

import app.lifecycle.AdSessionFactory
import app.lifecycle.LoadingState
import kotlinx.coroutines.CoroutineScope

internal class CurrentActivityAction(
    private val callback: (LoadingState) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingState = AdSessionFactory.current()
        if (loadingState != null) callback(loadingState)
    }
}
