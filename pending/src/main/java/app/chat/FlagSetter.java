package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Flow start hook that raises the loading flag of the character view model.
 */
public final class FlagSetter extends x9.j_2 implements Function2 {
    public final CharacterViewModel zoneState;

    public FlagSetter(CharacterViewModel characterViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.zoneState = characterViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new FlagSetter(this.zoneState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSetter) create((db.i_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Set on start only; clearing it is left to other handlers.
        this.zoneState.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
