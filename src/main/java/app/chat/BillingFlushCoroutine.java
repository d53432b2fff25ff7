/*
 * Suspend lambda that looks up the current LoadingState from AdSessionFactory and, if one exists,
 * sets its state to AdSessionEvent.INSTANCE and then calls showLoading on it. invoke casts its
 * first argument to a FlowCollector, builds a fresh instance through create and runs invokeSuspend
 * on that instance. invokeSuspend never returns the suspended marker, so it finishes in one step
 * with Unit.
 */
package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingFlushCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public BillingFlushCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not stored because the body reads nothing from it.
        return new BillingFlushCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingFlushCoroutine) this.create((kotlinx.coroutines.flow.FlowCollector) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);

        LoadingState state = AdSessionFactory.current();
        // With no current state, nothing is changed and Unit is still returned.
        if (state != null) {
            state.setState(AdSessionEvent.INSTANCE);
            state.showLoading();
        }

        return Unit.INSTANCE;
    }
}
