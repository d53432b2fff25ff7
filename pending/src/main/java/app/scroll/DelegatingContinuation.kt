@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import app.pointer.PointerChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [awaitPointerSlop]: keeps the call's state between suspensions
 * and re-enters the function with it when resumed.
 */
class DelegatingContinuation(
    delegate: Continuation<Any?>?,
) : ContinuationImpl(delegate) {
    @JvmField var event: PointerChange? = null
    @JvmField var target: Ref.ObjectRef<Any?>? = null
    var lastResult: Result<Any?> = Result.success(null)
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // This sets the sign bit of label while keeping its low bits, which hold the suspension
        // point, and then re-enters with this continuation.
        label = label or Int.MIN_VALUE
        return awaitPointerSlop(null, 0L, this)
    }
}
