/*
 * Coroutine body that, within the CoroutineScope it receives, starts watching a LazyListState. It
 * passes a snapshotFlow built from SwitchedAction(listState, 1) and a FindHeaderIndex to
 * MergedFlowShim, then launches the resulting flow in that scope. It returns right after launching
 * and does not wait for collection.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import app.compat.MergedFlowShim;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.main.SwitchedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState offsetState;
    public final LazyListState listState;

    /**
     * Set by create and read by invokeSuspend. Calling invokeSuspend on an instance that did not
     * come from create would leave it null.
     */
    public Object scope;

    public HeaderFlowCollector(LazyListState listState, MutableIntState offsetState, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        HeaderFlowCollector headerFlowCollector = new HeaderFlowCollector(this.listState, this.offsetState, continuation);
        // create stores the scope so that invokeSuspend can launch into it.
        headerFlowCollector.scope = scope;
        return headerFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeaderFlowCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LazyListState listState = this.listState;
        // launchIn starts collection as a new coroutine in coroutineScope, so collection stops
        // when that scope is cancelled. FindHeaderIndex gets a null continuation here.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new SwitchedAction(listState, 1)), new FindHeaderIndex(listState, this.offsetState, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
