/*
 * Starts a flow pipeline that feeds values read through the PagerState to LoadMoreOnSlide, then
 * returns at once without suspending. A snapshotFlow over BalanceLoader(viewModel, 1) is wrapped
 * with InitialCounterValue(3, null, 0) and then with the handler. The result is launched in the
 * scope given to invoke, so collection lasts as long as that scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package chat.ui

import characters.BalanceLoader
import app.pager.InitialCounterValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.compat.MergedFlowShim
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.launchIn

// Collects the list position and forwards it to LoadMoreOnSlide
class LoadMoreCollector(
    val viewModel: PagerState,
    val state: MutableState<*>,
    val canLoadMore: Boolean,
    val onLoadMore: () -> Unit,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = LoadMoreCollector(viewModel, state, canLoadMore, onLoadMore, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<*>) as LoadMoreCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        val a1 = scope as CoroutineScope
        // The counter starts at 0 and is shared with the handler as the last seen index. A new one
        // is made on each run, so a restarted collector begins again from 0.
        val counter = Ref.IntRef()
        val b = viewModel
        val h_ = snapshotFlow(BalanceLoader(b, 1))
        val l1 = InitialCounterValue(3, null, 0)
        val q_ = MergedFlowShim(h_, l1)
        val d = canLoadMore
        val e_ = onLoadMore
        val c = state
        val d0_ = LoadMoreOnSlide(null, counter, c, d, e_)
        (MergedFlowShim(q_, d0_)).launchIn(a1)
        return Unit
    }
}
