package app.chat;

import continuation.Continuation2;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Coroutine body that does nothing and always returns NoOpResult.instance.
 */
public final class NoOpAction extends SuspendBlock implements Function2 {
    public NoOpAction(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new NoOpAction(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NoOpAction) create((NoOpScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return NoOpResult.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        return NoOpResult.instance;
    }
}
