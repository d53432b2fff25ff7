/*
 * Suspend lambda that receives a FlowCollector. If AdSessionFactory.current() returns a
 * LoadingState, it sets that state to AdSessionEvent.INSTANCE and then calls showLoading. It never
 * emits a value.
 */
package app.chat2;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResetCallCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetCallCountAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped, since the body does not use the collector; each call
        // makes a new arity-2 instance.
        return new ResetCallCountAction(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a FlowCollector or the cast fails; a fresh instance then runs
        // with Unit.
        return ((ResetCallCountAction) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadingState loadingController = AdSessionFactory.current();
        // With no current LoadingState, the body just returns Unit.
        if (loadingController != null) {
            loadingController.setState(AdSessionEvent.INSTANCE);
            loadingController.showLoading();
        }
        return Unit.INSTANCE;
    }
}
