/*
 * A suspend lambda written as an explicit state machine that runs the tap detector with a fixed
 * handler, SwitchLambda(4). invoke casts its arguments, creates a fresh instance bound to the
 * PointerInputScope, and starts it with a success result. Label 0 starts detection, and label 1
 * only resumes after a suspension, rethrowing any failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.store

import app.feedback.SwitchLambda

// Pointer-input block that runs the tap detector with a fixed tap handler.
class SuspendLoaderCoroutine(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // create always passes arity 2, whatever arity the current instance was built with, and
        // stores the scope on the copy so each run keeps its own state.
        val coroutine = SuspendLoaderCoroutine(2, completion as kotlin.coroutines.Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as androidx.compose.ui.input.pointer.PointerInputScope, p2 as kotlin.coroutines.Continuation<*>) as SuspendLoaderCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // This is reached only when label holds a value other than 0 or 1.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val pointerScope = scope as androidx.compose.ui.input.pointer.PointerInputScope
            @Suppress("UNCHECKED_CAST")
            val onTap = SwitchLambda(4) as (androidx.compose.ui.geometry.Offset) -> Unit
            // label is set to 1 before detection, so a resume after COROUTINE_SUSPENDED only
            // checks the result and returns Unit.
            label = 1
            if (app.compat.TapGesturesShim.detectTapGestures(pointerScope, null, onTap, this as kotlin.coroutines.Continuation<Unit>, 7) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
