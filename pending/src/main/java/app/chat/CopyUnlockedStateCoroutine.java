package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Returns a copy of the user state with the flag passed as true set; the last argument selects
 * which fields are copied.
 */
public final class CopyUnlockedStateCoroutine extends x9.j_2 implements Function2 {
    public Object state;

    public CopyUnlockedStateCoroutine(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final v9.a_2 create(Object state, v9.a_2 continuation) {
        CopyUnlockedStateCoroutine coroutine = new CopyUnlockedStateCoroutine(2, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((CopyUnlockedStateCoroutine) this.create((UserState) p0, (v9.a_2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);
        UserState currentState = (UserState) this.state;
        // Here 15 keeps the four preceding fields from the current state and applies only the true
        // value.
        return UserState.copy(currentState, null, null, null, null, true, 15);
    }
}
