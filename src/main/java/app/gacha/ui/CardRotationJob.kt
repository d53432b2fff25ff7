/*
 * Implements a delayed page advance as a suspend lambda that takes a scope. invoke builds a fresh
 * instance through create, which stores that scope, and then runs invokeSuspend. The index field
 * is the resume point. The first pass starts the delay, and the resumed pass moves the shared
 * pager state forward once, wrapping to the first card.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.gacha.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import app.compat.CoroutineBuildersShim
import app.compat.DelayShim
/** After [delayMillis], moves [pagerState] to the next card, wrapping around. */
class CardRotationJob(
    @JvmField val delayMillis: Long,
    @JvmField val cards: List<*>,
    @JvmField val pagerState: MutableIntState,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField var index = 0
    @JvmField var scope: Any? = null

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        val job = CardRotationJob(delayMillis, cards, pagerState, completion as kotlin.coroutines.Continuation<Any?>)
        job.scope = value
        return job
    }

    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? = (create(p0 as CoroutineScope, p1 as kotlin.coroutines.Continuation<*>) as CardRotationJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val coroutineScope: CoroutineScope
        when (index) {
            0 -> {
                input.throwOnFailure()
                coroutineScope = scope as CoroutineScope
                scope = coroutineScope
                // Index moves to 1 before the delay, so when delay suspends and the continuation
                // is later resumed, the next call goes straight to the page move.
                index = 1
                if (DelayShim.delay(delayMillis, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                coroutineScope = scope as CoroutineScope
                input.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (CoroutineBuildersShim.isActive(coroutineScope)) {
            // An empty list returns early because the modulo below would divide by zero. With 3
            // cards on page 2, (2 + 1) % 3 gives 0.
            if (cards.isEmpty()) return Unit
            val nextPage = (pagerState.intValue + 1) % cards.size
            pagerState.intValue = nextPage
        }
        return Unit
    }
}
