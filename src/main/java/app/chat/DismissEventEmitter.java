/*
 * Sets the current loading state, if one exists, to the ad-session event state and shows its
 * loading indicator. It takes a flow collector and is the first stage of the bot-data generation
 * flow that SubmitFilteredFieldsAction builds. create ignores the collector and always builds a
 * fresh instance with arity 2, so it carries no data between runs.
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

public final class DismissEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public DismissEventEmitter(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissEventEmitter(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissEventEmitter) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LoadingState current = AdSessionFactory.current();
        // With no current loading state the block does nothing and the flow continues unaffected.
        if (current != null) {
            current.setState(AdSessionEvent.instance);
            current.showLoading();
        }
        return Unit.INSTANCE;
    }
}
