/*
 * Suspend lambda that ignores its argument and, when a current ad session exists, moves that
 * session to AdSessionEvent.instance and shows its loading indicator. create always builds a new
 * instance of arity 2 with no captured state.
 */
package app.chat2;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlushAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlushAnalyticsCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlushAnalyticsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FlushAnalyticsCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoadingState session = AdSessionFactory.current();
        // With no current session the lambda does nothing. Otherwise setState runs before
        // showLoading.
        if (session != null) {
            session.setState(AdSessionEvent.instance);
            session.showLoading();
        }
        return Unit.INSTANCE;
    }
}
