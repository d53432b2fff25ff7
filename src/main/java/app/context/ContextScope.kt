/*
 * Exposes a coroutine context as a closeable scope; close cancels the context's Job if it has one
 * and otherwise does nothing.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContextScope(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext
    override fun close() {
        val job = coroutineContext[Job]
        job?.cancel(null)
    }
}
