/*
 * Coroutine context element, keyed by its companion, that carries a ContinuationInterceptor and an
 * atomic counter starting at zero.
 */
package app.coroutine.trace

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

class CounterContext(val source: ContinuationInterceptor) : CoroutineContext.Element  {
    override val key = Key

    companion object Key : CoroutineContext.Key<CounterContext>

    val counter = AtomicInteger(0)

    /**
     * Applies operation to this element alone, once.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial,this)
    }
}
