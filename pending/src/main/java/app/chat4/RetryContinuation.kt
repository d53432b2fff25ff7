package app.chat4

import app.chat.ui.EventCallbackAdapter
import C0.I_2
import D.G1_2
import x9.j_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Same two-state shape as CollectContinuation, but the launched work wraps the given block instead
 * of a fixed dispatcher.
 */
class RetryContinuation(
    val block: Function0<*>,
    completion: v9.a_2?
) : j_2(2, completion), Function2<I_2, v9.a_2, Any?> {
    var label = 0
    var scope: Any? = null

    /**
     * The block is carried into every fresh instance, while the scope comes from the invoke
     * argument.
     */
    override fun create(value: Any?, completion: v9.a_2): RetryContinuation {
        val continuation = RetryContinuation(block, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: I_2, p2: v9.a_2): Any? {
        return create(p1, p2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = w9.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                r9.q_2.b(result)
                val scope = this.scope as I_2
                val adapter = EventCallbackAdapter(block, 12)
                // Set first so that a resume after suspension takes branch 1 rather than starting
                // the call twice.
                label = 1
                if (G1_2.d(scope, null, adapter, this, 7) === suspended) {
                    return suspended
                }
            }
            1 -> r9.q_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
