package app.chat;

import continuation.Continuation2;
import flow.FlowScopeAlias;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import results.ResultChecks;
import suspendable.SuspendBlock;

public final class DismissEventEmitter extends SuspendBlock implements Function2 {
    public DismissEventEmitter(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DismissEventEmitter(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissEventEmitter) create((FlowScopeAlias) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Marks the current ad session as loading before the flow's work starts; does nothing when no
     * session exists.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        LoadingState current = AdSessionFactory.current();
        // AdSessionFactory.current() may return null, so the state change and loading display are
        // both skipped in that case.
        if (current != null) {
            current.setState(AdSessionEvent.instance);
            current.showLoading();
        }
        return Unit.INSTANCE;
    }
}
