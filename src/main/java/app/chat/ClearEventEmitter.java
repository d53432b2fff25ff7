/*
 * Takes a flow collector and, when run, moves the current loading state, if one exists, to the
 * ad-session event state and shows its loading indicator. The int passed to super is the block's
 * arity. create ignores its argument and always builds a new instance with arity 2, matching the
 * two invoke arguments, so nothing from the collector is kept.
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

public final class ClearEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearEventEmitter(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearEventEmitter(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearEventEmitter) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LoadingState current = AdSessionFactory.current();
        // When no loading state is current, the body does nothing and returns Unit.
        if (current != null) {
            current.setState(AdSessionEvent.INSTANCE);
            current.showLoading();
        }
        return Unit.INSTANCE;
    }
}
