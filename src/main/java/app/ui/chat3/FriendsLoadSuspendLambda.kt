/*
 * Suspendable lambda that scrolls the stored lazy list state back to index 0. NewFriendsItem
 * remembers one per list state and passes it to launchedEffect with the friends list as its key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.chat3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.lazy.LazyListState

class FriendsLoadSuspendLambda(val friendsHolder: LazyListState, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * invoke casts its arguments to a scope and a continuation, then runs a fresh copy made by
     * create, so every launch starts at label 0.
     */
    override fun invoke(data: Any?, param: Any?): Any? =
        (create(data as CoroutineScope, param as Continuation<*>) as FriendsLoadSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(key: Any?, value: Continuation<*>): Continuation<Unit> = FriendsLoadSuspendLambda(friendsHolder, value as Continuation<Any?>)

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Branch 0 sets label to 1 before starting the scroll with this as the continuation. If
        // the scroll suspends, the marker is returned and the later resume enters branch 1, which
        // rethrows a failure and ends with Unit.
        return when (label) {
            0 -> {
                value.throwOnFailure()
                label = 1
                // Scroll the friends row back to the first item
                if ((suspend { friendsHolder.scrollToItem(0) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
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
