/*
 * Suspend lambda run against a FlowCollector. When AdSessionFactory has a current loading state,
 * it sets that state to AdSessionEvent.SHOW and then shows its loading UI. It emits nothing and
 * ignores the collector.
 */
package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmitEventAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        // The collector argument is dropped, because the new instance needs only the continuation.
        return new EmitEventAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitEventAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadingState _this$currentLoadingState = AdSessionFactory.getCurrentLoadingState();
        // With no current loading state the lambda does nothing and still returns Unit.
        if (_this$currentLoadingState != null) {
            _this$currentLoadingState.setState(AdSessionEvent.SHOW);
            _this$currentLoadingState.showLoading();
        }
        return Unit.INSTANCE;
    }
}
