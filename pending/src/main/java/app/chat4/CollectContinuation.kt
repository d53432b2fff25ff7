package app.chat4

import app.chat.ui5.ComposeLambdaDispatcher
import C0.I_2
import D.G1_2
import x9.j_2
import kotlin.jvm.functions.Function2

class CollectContinuation(
    arity: Int,
    completion: v9.a_2?
) : j_2(arity, completion), Function2<I_2, v9.a_2, Any?> {
    var label = 0
    var scope: Any? = null

    /**
     * Each invocation gets a fresh instance, so the collected value is never shared between runs.
     */
    override fun create(value: Any?, completion: v9.a_2): CollectContinuation {
        val continuation = CollectContinuation(2, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: I_2, p2: v9.a_2): Any? {
        return create(p1, p2).invokeSuspend(Unit)
    }

    /**
     * A state machine: label 0 starts the call, label 1 resumes after it suspended, any other
     * value throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = w9.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                r9.q_2.b(result)
                val scope = this.scope as I_2
                val dispatcher = ComposeLambdaDispatcher(4)
                // Label is set before the call so that resuming after suspension lands in branch
                // 1.
                label = 1
                if (G1_2.d(scope, null, dispatcher, this, 7) === suspended) {
                    return suspended
                }
            }
            1 -> r9.q_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
