/*
 * Produces a copy of a UserState with its boolean flag cleared, as a two-argument suspend step
 * whose result is the new state. invoke casts its first argument to UserState, create stores it on
 * a fresh instance, and invokeSuspend builds the copy.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets the boolean flag in UserState to false */
public final class FlagSetterFalse extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public FlagSetterFalse(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        FlagSetterFalse flagSetterFalse = new FlagSetterFalse(2, continuation);
        flagSetterFalse.state = state;

        return flagSetterFalse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSetterFalse) create((UserState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The four nulls go with mask 15, whose low four bits are set, and false is the fifth
        // argument. The copy is returned instead of Unit.
        return UserState.copy((UserState) this.state, null, null, null, null, false, 15);
    }
}
