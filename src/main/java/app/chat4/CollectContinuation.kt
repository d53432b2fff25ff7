/*
 * Serves as the suspend block of a pointer-input handler. The first call treats the received value
 * as a PointerInputScope and waits in TapGesturesShim.detectTapGestures, with a
 * ComposeLambdaDispatcher(4) as the tap callback. label drives the resumable state machine: 0
 * marks the first entry, and 1 marks a resume after detection suspended.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.chat4

import app.chat.ui5.ComposeLambdaDispatcher
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compat.TapGesturesShim
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class CollectContinuation(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): CollectContinuation {
        // Copies always get arity 2, whatever arity this instance was built with.
        val continuation = CollectContinuation(2, completion as kotlin.coroutines.Continuation<Any?>)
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
                val dispatcher = ComposeLambdaDispatcher(4)
                // label moves to 1 before the call, so a resume after suspension goes to the
                // second branch and does not start detection again.
                label = 1
                if (TapGesturesShim.detectTapGestures(scope, null, dispatcher as (androidx.compose.ui.geometry.Offset) -> Unit, this as kotlin.coroutines.Continuation<Unit>, 7) === suspended) {
                    return suspended
                }
            }
            // On resume, a failure from detection is rethrown here. Otherwise the block completes
            // with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
