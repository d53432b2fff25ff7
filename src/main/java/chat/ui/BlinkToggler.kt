/*
 * Runs as a suspend lambda over a CoroutineScope: it waits on a delay, then writes a Boolean
 * derived from source, and skips the write if the scope was cancelled in the meantime.
 * invokeSuspend is a two-step state machine driven by label. The scope handed to create is kept in
 * cordinator so it survives the suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package chat.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import kotlin.throwOnFailure

// After one second, sets blinkState to the inverse of source while the scope is still active
class BlinkToggler(
    val blinkState: MutableState<Boolean>,
    val source: androidx.compose.runtime.MutableState<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    var cordinator: Any? = null

    /**
     * Each create makes a fresh instance whose label starts at 0, so every launch runs its own
     * delay.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = BlinkToggler(blinkState, source, completion as Continuation<Any?>)
        lambda.cordinator = value
        return lambda
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<*>) as BlinkToggler).invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 is the first entry and label 1 is the resume after the delay. Any other label means
     * the machine was resumed without being started, so it throws.
     */
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val currentLabel = label
        val b: CoroutineScope
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b = cordinator as CoroutineScope
            o.throwOnFailure()
        } else {
            o.throwOnFailure()
            b = cordinator as CoroutineScope
            cordinator = b
            label = 1
            // When the delay suspends, the marker is returned, and the coroutine machinery calls
            // back later with label 1 set.
            if (app.compat.DelayShim.delay(1000L, this) === suspended) {
                return suspended
            }
        }
        if (b.isActive) {
            // source.value must be a Boolean here, or the cast throws.
            val b1 = !(source.value as Boolean)
            blinkState.value = b1
        }
        return Unit
    }
}
