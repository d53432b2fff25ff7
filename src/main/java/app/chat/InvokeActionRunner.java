/*
 * Runs a captured ClickAction once and returns Unit. The block takes no input of its own, so
 * create receives only a continuation and builds a fresh runner around the same action. invoke
 * creates that runner and runs it at once without suspending.
 */
package app.chat;

import app.feedback.ClickAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeActionRunner extends SuspendLambda implements Function1<Object, Object> {
    public final ClickAction $action;

    public InvokeActionRunner(ClickAction clickAction, Continuation continuation2) {
        super(1, continuation2);
        this.$action = clickAction;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new InvokeActionRunner(this.$action, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InvokeActionRunner) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception thrown by the action propagates out of invokeSuspend to whoever invoked
        // the block.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
