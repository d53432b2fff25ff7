/*
 * A suspend lambda with a hand-written state machine that animates pagerState to page and
 * completes when the animation does. Each invoke creates a fresh instance, so every run has its
 * own state. It then drives invokeSuspend once, and an animation that suspends resumes the
 * instance later.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.chat2

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Scrolls the pager to the given page with the pager's default animation (the other kind of
 * ScrollToPageAction uses ScrollToPageCoroutine with its own spring).
 */
class CharacterRepository(
    val pagerState: androidx.compose.foundation.pager.PagerState,
    val page: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var state: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return CharacterRepository(pagerState, page, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The caller's continuation arrives as p2, and create builds the new instance around it.
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as CharacterRepository)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // State 1 means the animation was already started. A resume then rethrows any failure it
        // carries, such as cancellation, and otherwise finishes with Unit.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.throwOnFailure()
        } else {
            o.throwOnFailure()
            state = 1
            val page = this.page
            // This instance is the animation's continuation, so the animation's completion calls
            // invokeSuspend again with state set to 1.
            val result = (suspend { pagerState.animateScrollToPage(page) }).startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>)
            if (result == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
