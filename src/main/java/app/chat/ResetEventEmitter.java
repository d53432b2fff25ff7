/*
 * Sets the current loading state, if one exists, to the ad-session event state and shows its
 * loading indicator. FetchMatchCountAction puts it first in its purchase flow chain. create
 * ignores the flow collector argument and builds a fresh instance with arity 2 each time, so no
 * data is carried between runs.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetEventEmitter(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResetEventEmitter(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetEventEmitter) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LoadingState current = AdSessionFactory.current();
        // Without a current loading state the block has no effect and just returns Unit.
        if (current != null) {
            current.setState(AdSessionEvent.instance);
            current.showLoading();
        }
        return Unit.INSTANCE;
    }
}
