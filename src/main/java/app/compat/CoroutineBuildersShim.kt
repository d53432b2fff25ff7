/*
 * Adapts calls that pass kotlinx.coroutines builders their optional arguments explicitly: a null
 * context becomes EmptyCoroutineContext and a null start becomes CoroutineStart.DEFAULT. The block
 * arrives as an untyped two-argument function and is cast to a suspend lambda on CoroutineScope
 * before it reaches the builder. launch and async start a child of scope, while coroutineScope
 * suspends its caller until the block and all its children finish.
 */
package app.compat

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The kotlinx.coroutines builders (launch, async, coroutineScope) and isActive as the
 * tree calls them: with a defaults mask (a null context or start means the default) and with the
 * block passed as a suspend lambda object.
 */
object CoroutineBuildersShim {
    /** launch(context, start, block). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block.asScopeBlock<Unit>())

    /** async(context, block). */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, block = block.asScopeBlock<Any?>())

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun coroutineScope(block: Function2<*, *, *>): Any? = kotlinx.coroutines.coroutineScope(block.asScopeBlock<Any?>())

    /** The scope's isActive. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /**
     * The cast is unchecked, so a block that is not such a lambda fails only when the coroutine
     * first invokes it, not at the builder call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Function2<*, *, *>.asScopeBlock() = this as suspend CoroutineScope.() -> T
}
