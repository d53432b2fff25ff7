/*
 * Suspend lambda that repeats BillingFlushCoroutine's work. It reads the current LoadingState from
 * AdSessionFactory and, if one exists, first sets AdSessionEvent.INSTANCE and then calls
 * showLoading. invoke casts its first argument to FlowCollector, makes a fresh instance via create
 * and runs invokeSuspend on it. That body never suspends and returns Unit.
 */
package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingFlushCoroutineC extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public BillingFlushCoroutineC(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The scope is not kept, because nothing in the body depends on it.
        return new BillingFlushCoroutineC(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingFlushCoroutineC) this.create((kotlinx.coroutines.flow.FlowCollector) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        LoadingState state = AdSessionFactory.current();
        // When no state is current, the lambda does nothing and returns Unit.
        if (state != null) {
            state.setState(AdSessionEvent.INSTANCE);
            state.showLoading();
        }
        return Unit.INSTANCE;
    }
}
