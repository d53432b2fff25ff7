/*
 * Suspend function that takes a UserState and returns a copy built by UserState.copy with false in
 * the flag position; it finishes in one step and never suspends.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 复制 UserState，并将最后一个标志置为 false
public final class ClearFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * UserState set by create and read once by invokeSuspend.
     */
    public Object state;

    public ClearFlagCollector(int label, Continuation continuation) {
        super(label, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh instance per run with arity 2, so state from one run is never seen by
        // another.
        ClearFlagCollector collector = new ClearFlagCollector(2, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a UserState fails here with ClassCastException before any
        // copy is made.
        return ((ClearFlagCollector) create((UserState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserState state = (UserState) this.state;
        return UserState.copy(state, null, null, null, null, false, 15);
    }
}
