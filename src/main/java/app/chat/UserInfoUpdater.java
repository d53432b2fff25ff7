/*
 * A UserState reducer that keeps every field and sets the fifth copy argument, the one
 * VipStatusUpdater fills from isLoading(), to true. It holds no captured data, so create only
 * passes on arity 2 and stores the incoming state.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInfoUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UserInfoUpdater userInfoUpdater = new UserInfoUpdater(2, continuation);
        userInfoUpdater.state = value;
        return userInfoUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UserInfoUpdater) create((UserState) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        UserState userState = (UserState) this.state;
        // UserInfoFromResult writes false in the same position.
        return userState.copy(userState.getUserInfo(), userState.getVipStatus(), userState.getCallConfig(), userState.getVipUnlockList(), true);
    }

    /**
     * Arity is the number of parameters of the lambda; create always passes 2.
     */
    public UserInfoUpdater(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
