/*
 * A UserState reducer that replaces the user info with the data of a fixed Result and clears the
 * last state flag. create binds the incoming UserState to a fresh instance, and invokeSuspend
 * returns the value of userState.copy built from it.
 */
package app.chat;

import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInfoFromResult extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public Object state;

    public UserInfoFromResult(Result result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UserInfoFromResult userInfoFromResult = new UserInfoFromResult(this.result, continuation);
        userInfoFromResult.state = value;
        return userInfoFromResult;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UserInfoFromResult) create((UserState) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        UserState userState = (UserState) this.state;
        Result result = this.result;
        // A null Result sets the user info to null. The VIP status, call config and unlock list
        // are kept, and the fifth argument, which VipStatusUpdater fills from isLoading(), becomes
        // false.
        return userState.copy(result != null ? (UserInfo) result.getData() : null, userState.getVipStatus(), userState.getCallConfig(), userState.getVipUnlockList(), false);
    }
}
