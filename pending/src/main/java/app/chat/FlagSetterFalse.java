package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets the boolean flag in UserState to false */
public final class FlagSetterFalse extends x9.j_2 implements Function2 {
    public Object state;

    public FlagSetterFalse(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final v9.a_2 create(Object state, v9.a_2 continuation) {
        FlagSetterFalse flagSetterFalse = new FlagSetterFalse(2, continuation);
        flagSetterFalse.state = state;

        return flagSetterFalse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSetterFalse) create((UserState) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Returns a copy with only the boolean flag changed to false; mask 15 keeps the other four
        // fields.
        return UserState.copy((UserState) this.state, null, null, null, null, false, 15);
    }
}
