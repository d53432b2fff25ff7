/*
 * Builds the next UserState with a new call config taken from the captured Result, keeping the
 * bound state's other values.
 */
package app.chat;

import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.user.UserCallConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserConfigLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, in which case the config becomes null too.
     */
    public final Result result;
    public Object value;

    public UserConfigLambda(Result result, Continuation completion) {
        super(2, completion);
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserConfigLambda lambda = new UserConfigLambda(this.result, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserConfigLambda) create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        UserState state = (UserState) value;
        Result result = this.result;
        // A null Result gives a null config, which overwrites any config the state had, so a state
        // with config C becomes one with null. A Result whose data is not a UserCallConfigModel
        // throws ClassCastException here.
        UserCallConfigModel config = (result != null) ? (UserCallConfigModel) result.getData()
            : null;
        // The other fields keep their current values, so only the third argument, config, is
        // replaced.
        return state.copy(state.getUserInfo(), state.getVipStatus(), config, state.getVipUnlockList(), state.isLoading());
    }
}
