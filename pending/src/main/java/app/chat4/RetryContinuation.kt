package app.chat4

import app.chat.ui.EventCallbackAdapter
import androidx.compose.ui.input.pointer.PointerInputScope
import D.G1_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Same two-state shape as CollectContinuation, but the launched work wraps the given block instead
 * of a fixed dispatcher.
 */
class RetryContinuation(
    val block: Function0<*>,
    completion: kotlin.coroutines.Continuation?
) : SuspendLambda(2, completion), Function2<PointerInputScope, kotlin.coroutines.Continuation, Any?> {
    var label = 0
    var scope: Any? = null

    /**
     * The block is carried into every fresh instance, while the scope comes from the invoke
     * argument.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): RetryContinuation {
        val continuation = RetryContinuation(block, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: PointerInputScope, p2: kotlin.coroutines.Continuation): Any? {
        return create(p1, p2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result)
                val scope = this.scope as PointerInputScope
                val adapter = EventCallbackAdapter(block, 12)
                // Set first so that a resume after suspension takes branch 1 rather than starting
                // the call twice.
                label = 1
                if (G1_2.d(scope, null, adapter, this, 7) === suspended) {
                    return suspended
                }
            }
            1 -> kotlin.ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
