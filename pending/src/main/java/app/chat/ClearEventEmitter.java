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

/**
 * Sets the current ad session's state and shows loading; when no session is current, nothing
 * happens.
 */
public final class ClearEventEmitter extends SuspendBlock implements Function2 {
    public ClearEventEmitter(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearEventEmitter(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearEventEmitter) create((FlowScopeAlias) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        LoadingState current = AdSessionFactory.current();
        // current() may return null, and in that case the state change and loading display are
        // both skipped.
        if (current != null) {
            current.setState(AdSessionEvent.instance);
            current.showLoading();
        }
        return Unit.INSTANCE;
    }
}
