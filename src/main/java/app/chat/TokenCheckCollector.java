/*
 * Flow start hook that looks up the current LoadingState from AdSessionFactory and, when there is
 * one, sets its state to AdSessionEvent and calls showLoading; with no current LoadingState it
 * does nothing.
 */
package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TokenCheckCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Arity comes from the caller; create always passes 2.
     */
    public TokenCheckCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenCheckCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector, though it is not used afterwards.
        return ((TokenCheckCollector) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState2 = AdSessionFactory.current();
        if (loadingState2 != null) {
            AdSessionEvent session = AdSessionEvent.INSTANCE;
            // Setting the state first means showLoading runs with AdSessionEvent already in place.
            loadingState2.setState(session);
            loadingState2.showLoading();
        }
        return Unit.INSTANCE;
    }
}
