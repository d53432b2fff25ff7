package app.ui.chat3

import app.async.TaskScope
import kotlin.coroutines.Continuation
import app.coroutine.SuspendBlock
import app.intrinsics.SuspendMarker
import app.result.Results
import app.ui.lazy.ListState

/**
 * Suspend block run as an effect that scrolls the friends row to index 0.
 */
class FriendsLoadSuspendLambda(val friendsHolder: ListState, continuation: Continuation?) :
    SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * A fresh instance per launch keeps each run's label starting at 0.
     */
    override fun invoke(data: Any?, param: Any?): Any? =
        (create(data as TaskScope, param as Continuation) as FriendsLoadSuspendLambda).invokeSuspend(Unit)

    override fun create(key: Any?, value: Continuation): Continuation = FriendsLoadSuspendLambda(friendsHolder, value)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                Results.throwOnFailure(value)
                // Set before scrolling so resuming after suspension enters branch 1 instead of
                // scrolling again.
                label = 1
                // Scroll the friends row back to the first item
                if (ListState.scrollTo(friendsHolder, 0, this) === suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            1 -> {
                Results.throwOnFailure(value)
                Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
