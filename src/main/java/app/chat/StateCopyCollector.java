/*
 * Turns each UserState it receives into a copy made by UserState.copy and returns that copy as its
 * result instead of Unit. create stores the input in state. invoke casts the input to UserState
 * first, so a value of any other type fails before the body runs.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCopyCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input set by create and read once by invokeSuspend.
     */
    public Object state;

    public StateCopyCollector(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Always uses arity 2 regardless of the value the original instance was built with.
        StateCopyCollector stateCopyCollector = new StateCopyCollector(2, continuation2);
        stateCopyCollector.state = obj;
        return stateCopyCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCopyCollector) create((UserState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // mask 15 keeps the first four fields and sets the fifth to false
        return UserState.copy((UserState) this.state, null, null, null, null, false, 15);
    }
}
