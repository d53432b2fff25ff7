/*
 * Suspending body that animates a pager to one page with a spring spec, written as a two-state
 * machine around its single suspending call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.chat.ui4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScrollToPageCoroutine(
    val pagerState: androidx.compose.foundation.pager.PagerState,
    val page: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var state: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ScrollToPageCoroutine(pagerState, page, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as kotlin.coroutines.Continuation<*>) as ScrollToPageCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * On first entry (state 0) the body builds the spec and starts the scroll. If that suspends,
     * the resume comes back with state 1, where throwOnFailure rethrows a failed or cancelled
     * scroll; otherwise the body simply returns Unit.
     */
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            o.throwOnFailure()
        } else {
            o.throwOnFailure()
            val scrollSpec: androidx.compose.animation.core.SpringSpec<Float> = app.compat.AnimationSpecShim.spring(200.0f, null, 5)
            // state is set before the scroll starts, so a resume after suspension takes the state
            // 1 path instead of scrolling again.
            state = 1
            val page = this.page
            val result = (suspend { pagerState.animateScrollToPage(page, animationSpec = scrollSpec) }).startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>)
            if (result == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
