/*
 * Runs as a catch or completion step of a flow. Each invoke builds a fresh handler that holds the
 * cause and runs its body at once; the body never suspends, so the step finishes before the flow
 * goes on. Kind 0 logs the cause, and every other kind hides the loading view of the current
 * AdSessionFactory session.
 */
package app.handlers;

import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The end step of the pipelines that show the loading view at their start: kind 0 catches and
 * logs an error of an event flow; the other kinds run on completion and hide the loading view of
 * the current session again, whether the flow succeeded or failed.
 */
public final class FlowErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object error;

    public FlowErrorHandler(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Because error is a field, a new instance for each call keeps each call's cause apart
        // from the others.
        FlowErrorHandler handler = new FlowErrorHandler(3, (Continuation) continuation, this.kind);
        handler.error = cause;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 0) {
            com.blankj.utilcode.util.LogUtils.e((Throwable) this.error);
            return Unit.INSTANCE;
        }
        LoadingState session = AdSessionFactory.current();
        // With no current session there is nothing to hide, and the step still returns Unit.
        if (session != null) {
            session.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
