/*
 * Runs a countdown as a coroutine state machine that resumes from saved fields after each
 * one-second delay. invoke builds a fresh instance through create, which stores the
 * CoroutineScope, and then starts it. Before every delay, invokeSuspend copies the loop counter,
 * the limit and the state into fields, so a resumed call continues where it stopped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.screens

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import app.compat.CoroutineBuildersShim
import app.compat.DelayShim
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Lowers [remaining] once a second for three ticks (never down to zero), then calls [onFinished]
 * if the scope is still active.
 */
class CountdownTicker(
    @JvmField val onFinished: Function0<*>,
    @JvmField val remaining: MutableIntState,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields carry locals across a suspension: savedRemaining holds the state, ticks the
     * limit of 3, tick the count done so far, and scope the CoroutineScope.
     */
    @JvmField
    var savedRemaining: MutableIntState? = null
    @JvmField
    var ticks = 0
    @JvmField
    var tick = 0
    /**
     * label 0 means a fresh start and 1 means a resume after a delay; any other value throws.
     */
    @JvmField
    var label = 0
    @JvmField
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Only the two constructor values are copied, and the counters start at zero in the new
        // instance.
        val ticker = CountdownTicker(onFinished, remaining, completion as kotlin.coroutines.Continuation<Any?>)
        ticker.scope = value
        return ticker as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs a new instance, so calling it twice starts two independent countdowns.
        return (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as CountdownTicker).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val currentScope: CoroutineScope
        val limit: Int
        var count: Int
        val state: MutableIntState
        var counting = true
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            count = tick
            limit = ticks
            state = savedRemaining!!
            currentScope = scope as CoroutineScope
            // getOrThrow rethrows a failure delivered through the delay, such as cancellation,
            // before any state is touched.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            currentScope = scope as CoroutineScope
            state = remaining
            limit = 3
            count = 0
            counting = count < limit
            if (counting) {
                scope = currentScope
                savedRemaining = state
                ticks = limit
                tick = count
                label = 1
                // The first decrement happens only after this first one-second wait.
                if (DelayShim.delay(1000L, this) === suspended) {
                    return suspended
                }
            }
        }
        while (counting) {
            // A scope that is no longer active ends the countdown without calling onFinished.
            if (!CoroutineBuildersShim.isActive(currentScope)) {
                return Unit
            }
            val next = state.intValue - 1
            // A value that would reach 0 is never written, so the state stops at 1. Starting from
            // 5 it reads 4, 3, 2; starting from 2 it reads 1, 1, 1.
            if (next != 0) {
                state.intValue = next
            }
            // After the third decrement the loop breaks with no further delay, so onFinished runs
            // about three seconds after the start.
            if (++count >= limit) {
                break
            }
            scope = currentScope
            savedRemaining = state
            ticks = limit
            tick = count
            label = 1
            if (DelayShim.delay(1000L, this) === suspended) {
                return suspended
            }
        }
        if (!CoroutineBuildersShim.isActive(currentScope)) {
            return Unit
        }
        onFinished.invoke()
        return Unit
    }
}
