/*
 * A hand-written suspend lambda of two parameters that, when run, asks AdLoadScheduler to preload
 * for its key; the file suppressions let it extend the internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Started in [AdLoadScheduler] each time the Chat tab's pager moves forward (chat/ui/LoadMoreOnSlide):
 * loads the "home_slide" interstitial ahead ([AdLoadScheduler.requestAd]); [key] names the occasion.
 */
class HomeSlideAdLoader(
    val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        HomeSlideAdLoader(key, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh instance bound to the given continuation and runs its body at once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as HomeSlideAdLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result first; the body never suspends, so it finishes in this single
        // step.
        result.getOrThrow()
        AdLoadScheduler.requestAd(key)
        return Unit
    }
}
