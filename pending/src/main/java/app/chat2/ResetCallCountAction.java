package app.chat2;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import flow.FlowScopeAlias;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultKt;

/**
 * Flow step that ignores its input value. If a session controller exists, it resets it with
 * AdSessionEvent and shows loading.
 */
public final class ResetCallCountAction extends SuspendLambda implements Function2 {
    public ResetCallCountAction(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ResetCallCountAction(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetCallCountAction) create((FlowScopeAlias) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadingState loadingController = AdSessionFactory.current();
        // current() may return null. In that case nothing changes, but the step still completes
        // normally.
        if (loadingController != null) {
            loadingController.setState(AdSessionEvent.INSTANCE);
            loadingController.showLoading();
        }
        return Unit.INSTANCE;
    }
}
