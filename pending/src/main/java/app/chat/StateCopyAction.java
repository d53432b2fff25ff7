package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps a user state to a copy built through copy$default with mask 30.
 */
public final class StateCopyAction extends x9.j_2 implements Function2 {
    public Object state;

    public StateCopyAction(int arity, v9.a_2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        StateCopyAction stateCopyAction = new StateCopyAction(2, continuation2);
        stateCopyAction.state = obj;
        return stateCopyAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCopyAction) create((UserState) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Mask 30 keeps the second through fifth fields from the source, with nulls and false
        // ignored there.
        return UserState.copy$default((UserState) this.state, null, null, null, null, false, 30);
    }
}
