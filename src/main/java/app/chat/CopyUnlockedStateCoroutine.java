/*
 * Suspend lambda that maps a UserState to a copy of itself whose last copy argument is true. User
 * info, VIP status, call config and the VIP unlock list are carried over from the input. create
 * stores the incoming value in the state field of a fresh instance and invoke casts that value to
 * UserState first. invokeSuspend reads the field back, so it must run on an instance produced by
 * create.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyUnlockedStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the UserState given to create. invokeSuspend casts and dereferences it, so a null
     * value here throws NullPointerException there.
     */
    public Object state;

    public CopyUnlockedStateCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        CopyUnlockedStateCoroutine coroutine = new CopyUnlockedStateCoroutine(2, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((CopyUnlockedStateCoroutine) this.create((UserState) p0, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        UserState currentState = (UserState) this.state;
        // The four preceding fields are kept from the current state; only the true value is applied.
        return currentState.copy(currentState.getUserInfo(), currentState.getVipStatus(), currentState.getCallConfig(), currentState.getVipUnlockList(), true);
    }
}
