/*
 * A UserState reducer that swaps in the VIP status carried by a fixed Result. create binds each
 * incoming UserState to a fresh instance holding the same Result, and invokeSuspend returns a copy
 * built from it.
 */
package app.chat;

import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.UserVipStatusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VipStatusUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    /**
     * The state being reduced, set by create and cast to UserState in invokeSuspend.
     */
    public Object state;

    public VipStatusUpdater(Result result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        VipStatusUpdater vipStatusUpdater = new VipStatusUpdater(this.result, continuation);
        vipStatusUpdater.state = value;
        return vipStatusUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VipStatusUpdater) create((UserState) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        UserState userState = (UserState) this.state;
        // Unlike UserInfoUpdater and UserInfoFromResult, this reducer carries the loading flag
        // over from isLoading() rather than forcing a value.
        Result result = this.result;
        // Every field except the VIP status is kept; a null result sets the status to null.
        return userState.copy(userState.getUserInfo(), result != null ? (UserVipStatusModel) result.getData() : null, userState.getCallConfig(), userState.getVipUnlockList(), userState.isLoading());
    }
}
