package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that returns a copy of the user state with one flag set to true and every other
 * field kept.
 */
public final class UserInfoUpdater extends x9.j_2 implements Function2 {
    public Object state;

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        UserInfoUpdater userInfoUpdater = new UserInfoUpdater(2, continuation);
        userInfoUpdater.state = value;
        return userInfoUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UserInfoUpdater) create((UserState) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        // Mask 15 keeps the first four fields from the old state, so only the boolean argument is
        // applied.
        return UserState.copy$default((UserState) this.state, null, null, null, null, true, 15);
    }

    public UserInfoUpdater(int arity, v9.a_2 continuation) {
        super(arity, continuation);
    }
}
