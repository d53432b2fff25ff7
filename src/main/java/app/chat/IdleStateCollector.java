/*
 * Start hook for a flow on UnlockViewModel: when run it puts the EmptyBalance singleton into the
 * view model's balanceState and returns Unit, emitting nothing to the collector it is given.
 */
package app.chat;

import app.pager.EmptyBalance;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 流开始时将余额状态重置为空
public final class IdleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose balanceState is overwritten; create passes it unchanged to each new
     * instance.
     */
    public final UnlockViewModel viewModel;

    public IdleStateCollector(UnlockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleStateCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a FlowCollector or the cast throws; create ignores it after
        // that.
        return ((IdleStateCollector) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        
        EmptyBalance emptyBalance = EmptyBalance.INSTANCE;
        // Any previous balanceState value is replaced outright, not merged.
        viewModel.balanceState.setValue(emptyBalance);
        
        return Unit.INSTANCE;
    }
}
