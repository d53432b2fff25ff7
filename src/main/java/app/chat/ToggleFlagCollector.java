/*
 * Suspend function that takes a UserState and returns the copy made by UserState.copy with true in
 * the flag position; it completes in a single step without suspending.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 复制 UserState，并将最后一个标志置为 true
public final class ToggleFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * UserState captured by create for the single invokeSuspend call.
     */
    public Object state;

    public ToggleFlagCollector(int label, Continuation continuation) {
        super(label, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance per run with arity 2, leaving this one unchanged.
        ToggleFlagCollector collector = new ToggleFlagCollector(2, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast fails with ClassCastException when the first argument is not a UserState.
        return ((ToggleFlagCollector) create((UserState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserState state = (UserState) this.state;
        return UserState.copy(state, null, null, null, null, true, 15);
    }
}
