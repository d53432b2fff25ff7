/*
 * Marks the current ad session, if there is one, with AdSessionEvent.INSTANCE and then shows its
 * loading indicator. With no current LoadingState it does nothing.
 */
package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearTokenLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The collector passed in is dropped, because the body only touches the LoadingState from
        // AdSessionFactory.
        return new ClearTokenLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearTokenLambda) create((FlowCollector) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // current() is read each time the lambda runs, so the state it changes is whichever one is
        // current at that moment, not one fixed at construction.
        LoadingState state = AdSessionFactory.current();
        if (state != null) {
            AdSessionEvent displayed = AdSessionEvent.INSTANCE;
            state.setState(displayed);
            state.showLoading();
        }
        return Unit.INSTANCE;
    }
}
