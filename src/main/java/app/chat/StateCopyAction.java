/*
 * A two-argument suspend lambda that maps a UserState to a copy made by UserState.copy. It returns
 * that copy as its result instead of Unit, so it can act as a state transform.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCopyAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    /**
     * Callers choose the arity here, but create always builds the copy with arity 2.
     */
    public StateCopyAction(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        StateCopyAction stateCopyAction = new StateCopyAction(2, continuation2);
        stateCopyAction.state = obj;
        return stateCopyAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCopyAction) create((UserState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The nulls, false and 30 are passed to copy unchanged; which fields are kept is decided
        // by copy.
        return UserState.copy((UserState) this.state, null, null, null, null, false, 30);
    }
}
