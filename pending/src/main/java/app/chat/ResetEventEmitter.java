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

public final class ResetEventEmitter extends SuspendBlock implements Function2 {
    public ResetEventEmitter(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetEventEmitter(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetEventEmitter) create((FlowScopeAlias) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Sets the current ad session's state and shows loading; when no session is current, nothing
     * happens.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        LoadingState current = AdSessionFactory.current();
        // The null check matters because current() can return null when no session exists.
        if (current != null) {
            current.setState(AdSessionEvent.instance);
            current.showLoading();
        }
        return Unit.INSTANCE;
    }
}
