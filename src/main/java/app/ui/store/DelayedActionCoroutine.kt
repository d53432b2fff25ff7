/*
 * Implements a two-argument suspend lambda as an explicit state machine. invoke casts its
 * arguments, builds a fresh instance through create bound to the PointerInputScope, and starts it
 * with a success result. At label 0, invokeSuspend runs the tap detector with a handler that calls
 * action. At label 1, it only resumes, rethrowing any failure carried in the result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.store


// Pointer-input block that runs the tap detector and forwards taps to the action.
class DelayedActionCoroutine(
    val action: () -> Unit,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    /**
     * Each start gets its own instance, carrying the same action and the given scope, so label and
     * scope are never shared between runs.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = DelayedActionCoroutine(action, completion as kotlin.coroutines.Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as androidx.compose.ui.input.pointer.PointerInputScope, p2 as kotlin.coroutines.Continuation<*>) as DelayedActionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means the coroutine was resumed without first being
                // invoked.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val pointerScope = scope as androidx.compose.ui.input.pointer.PointerInputScope
            val onTap = { _: androidx.compose.ui.geometry.Offset -> action() }
            // label is set to 1 before the call, so resuming after a suspension takes the other
            // branch instead of starting detection again.
            label = 1
            if (app.compat.TapGesturesShim.detectTapGestures(pointerScope, null, onTap, this as kotlin.coroutines.Continuation<Unit>, 7) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
