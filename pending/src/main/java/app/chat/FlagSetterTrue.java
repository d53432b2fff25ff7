package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets the boolean flag in UserState to true */
public final class FlagSetterTrue extends x9.j_2 implements Function2 {
    public Object state;

    public FlagSetterTrue(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final v9.a_2 create(Object state, v9.a_2 continuation) {
        FlagSetterTrue flagSetterTrue = new FlagSetterTrue(2, continuation);
        flagSetterTrue.state = state;

        return flagSetterTrue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSetterTrue) create((UserState) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Returns a copy with only the boolean flag changed to true; the other fields pass as
        // null, and the mask 15 keeps them.
        return UserState.copy((UserState) this.state, null, null, null, null, true, 15);
    }
}
