/*
 * Coroutine body that, on its first run, builds a ProfileSyncAction from the captured tab state
 * and view model. It passes that action to app.compat.LifecycleShim.repeatOnLifecycleResumed on
 * the owner's lifecycle and finishes with Unit once that call returns.
 */
package app.chat.ui2

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import viewmodel.ChatViewModel

/**
 * Runs [ProfileSyncAction] against the owner's lifecycle.
 */
class LifecycleCollectJob(
    @JvmField val lifecycleOwner: LifecycleOwner?,
    @JvmField val currentTab: MutableState?,
    @JvmField val state: ChatViewModel?,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once the lifecycle call has been issued; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var step = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val state = this.state
        return LifecycleCollectJob(lifecycleOwner, currentTab, state, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation?) as LifecycleCollectJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val current = step
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val block = ProfileSyncAction(currentTab, state, null)
            // Set before the call so that a resume after suspension takes the step-1 branch
            // instead of starting the lifecycle call again.
            step = 1
            val outcome = app.compat.LifecycleShim.repeatOnLifecycleResumed(lifecycleOwner!!.lifecycle, block, this)
            // Only COROUTINE_SUSPENDED is propagated; any other outcome finishes the coroutine.
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
