package app.chat;

import continuation.Continuation2;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Coroutine body that takes a UserState and returns a copy of it with the fifth field forced to
 * false.
 */
public final class StateCopyCollector extends SuspendBlock implements Function2 {
    public Object state;

    public StateCopyCollector(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        StateCopyCollector stateCopyCollector = new StateCopyCollector(2, continuation2);
        stateCopyCollector.state = obj;
        return stateCopyCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCopyCollector) create((UserState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // mask 15 keeps the first four fields and sets the fifth to false
        return UserState.copy$default((UserState) this.state, null, null, null, null, false, 15);
    }
}
