/*
 * Installs tap detection for a pointer-input block and routes taps to block through an
 * EventCallbackAdapter built with 12. The value given to create becomes the PointerInputScope, and
 * invoke starts it at once. label is 0 on first entry and becomes 1 before detectTapGestures, so a
 * resume lands in the second branch. Any other label value means resume came before invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.chat4

import app.chat.ui.EventCallbackAdapter
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compat.TapGesturesShim
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class RetryContinuation(
    val block: Function0<*>,
    completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the value passed to create until the first invokeSuspend casts it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): RetryContinuation {
        val continuation = RetryContinuation(block, completion as kotlin.coroutines.Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1, p2 as kotlin.coroutines.Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = this.scope as PointerInputScope
                val adapter = EventCallbackAdapter(block, 12)
                label = 1
                if (TapGesturesShim.detectTapGestures(scope, null, adapter, this as kotlin.coroutines.Continuation<Unit>, 7) === suspended) {
                    return suspended
                }
            }
            // On resume, a failure from gesture detection is rethrown here. Otherwise the block
            // completes with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
