package app.pager;

import continuations.Continuation2;
import core.ResultKt;
import coroutines.SuspendLambda;
import flows.FlowBuilders;
import flows.FlowMapper;
import flows.FlowSourceProvider;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import scopes.CoroutineScope;

/**
 * Starts collecting `flow` in the scope passed to `invoke`, sending each element to
 * `collectAction`.
 */
public final class FlowConsumer extends SuspendLambda implements Function2 {
    public Object value;
    public final FlowSourceProvider flow;
    public final Function1 collectAction;

    public FlowConsumer(FlowSourceProvider flow, Function1 collectAction, Continuation2 continuation) {
        super(2, continuation);
        this.flow = flow;
        this.collectAction = collectAction;
    }

    /**
     * The scope is stored per instance. `invokeSuspend` reads it back from `value`.
     */
    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        FlowConsumer returnFlowConsumer = new FlowConsumer(this.flow, this.collectAction, continuation);
        returnFlowConsumer.value = scope;
        return returnFlowConsumer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlowConsumer collectLatest = (FlowConsumer) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // Returns Unit at once. Collection keeps running in the scope, not inside this call.
        collectLatest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope collector = (CoroutineScope) this.value;
        // Built with no completion; it serves only as the per-event handler given to FlowMapper.
        ItemCollector itemCollect = new ItemCollector(this.collectAction, null);
        // Launches and returns without waiting. The collection lives as long as `collector`.
        FlowBuilders.launchIn(new FlowMapper(this.flow, itemCollect), collector);
        return Unit.INSTANCE;
    }
}
