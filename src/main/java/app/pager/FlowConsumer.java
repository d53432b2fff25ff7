/*
 * Coroutine body that starts collecting a shared flow in the caller's scope, sending every item to
 * a callback through ItemCollector. It returns without waiting for that collection.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.compat.MergedFlowShim;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlowConsumer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableSharedFlow flow;
    public final Function1 collectAction;

    public FlowConsumer(MutableSharedFlow flow, Function1 collectAction, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.collectAction = collectAction;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FlowConsumer returnFlowConsumer = new FlowConsumer(this.flow, this.collectAction, continuation);
        // The scope given at start is kept in value so that invokeSuspend can launch into it.
        returnFlowConsumer.value = scope;
        return returnFlowConsumer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlowConsumer collectLatest = (FlowConsumer) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes before invoke returns Unit.
        collectLatest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope collector = (CoroutineScope) this.value;
        // Built with no completion; it serves only as the per-event handler given to MergedFlowShim.
        ItemCollector itemCollect = new ItemCollector(this.collectAction, null);
        // launchIn starts a new coroutine in that scope and returns its Job, which is dropped.
        // Collection runs until it completes or the scope is cancelled, and it cannot be cancelled
        // on its own.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(this.flow, itemCollect), collector);
        return Unit.INSTANCE;
    }
}
