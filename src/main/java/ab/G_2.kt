package ab

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The coroutine builders of this shrunk bag as the tree calls them: with a defaults mask (a null
 * context or start means the default) and with the block passed as a suspend lambda object.
 */
object G_2 {
    /** launch(context, start, block). */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block.asScopeBlock<Unit>())

    /** async(context, block). */
    @JvmStatic
    fun f(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, block = block.asScopeBlock<Any?>())

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun k(block: Function2<*, *, *>): Any? = coroutineScope(block.asScopeBlock<Any?>())

    /** The scope's isActive. */
    @JvmStatic
    fun r(scope: CoroutineScope): Boolean = scope.isActive

    /** runBlocking(block). */
    @JvmStatic
    fun x(block: Function2<*, *, *>): Any? = runBlocking(block = block.asScopeBlock<Any?>())

    @Suppress("UNCHECKED_CAST")
    private fun <T> Function2<*, *, *>.asScopeBlock() = this as suspend CoroutineScope.() -> T
}
