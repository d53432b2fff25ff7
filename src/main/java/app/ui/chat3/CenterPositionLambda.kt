/*
 * Suspendable two-argument lambda that calls the stored action once with CenterPosition.Center,
 * passing itself as the continuation. It finishes with Unit, either directly or after the action
 * resumes it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.chat3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.position.CenterPosition
import kotlin.throwOnFailure

class CenterPositionLambda(val action: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Each call builds a fresh instance through create, so every run starts with label 0 and
     * separate runs never share state.
     */
    override fun invoke(data: Any?, param: Any?): Any? =
        (create(data as CoroutineScope, param as Continuation<*>) as CenterPositionLambda).invokeSuspend(Result.success(Unit))

    override fun create(key: Any?, value: Continuation<*>): Continuation<Unit> = CenterPositionLambda(action, value as Continuation<Any?>)

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // label moves from 0 to 1 before action is called, so a resume after suspension lands in
        // branch 1, which only rethrows a failure and returns Unit; any other label is an error.
        return when (label) {
            0 -> {
                value.throwOnFailure()
                label = 1
                if (this.action.invoke(CenterPosition.Center, this) === suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            1 -> {
                value.throwOnFailure()
                Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
