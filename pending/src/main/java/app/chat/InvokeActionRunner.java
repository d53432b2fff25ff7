package app.chat;

import app.feedback.ClickAction;
import continuation.Continuation2;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Coroutine body that takes no arguments and runs the captured click action once.
 */
public final class InvokeActionRunner extends SuspendBlock implements Function1 {
    public final ClickAction $action;

    public InvokeActionRunner(ClickAction clickAction, Continuation2 continuation2) {
        super(1, continuation2);
        this.$action = clickAction;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new InvokeActionRunner(this.$action, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InvokeActionRunner) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // Runs synchronously inside the coroutine; any exception from the action propagates to the
        // caller.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
