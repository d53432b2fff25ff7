package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that launches three independent loads in the character state's scope; they run
 * concurrently, with no ordering between them.
 */
public final class StartupJobs extends x9.j_2 implements Function2 {
    public final CharacterState state;

    public StartupJobs(CharacterState characterState, v9.a_2 continuation) {
        super(2, continuation);
        this.state = characterState;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        return new StartupJobs(this.state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartupJobs) create((ab.E_2) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        CharacterState characterState = this.state;
        characterState.getClass();
        // Each launch is separate, so a failure in one does not stop the others from being
        // started.
        ab.G_2.v(androidx.lifecycle.X_2.j(characterState), null, null, new BotListLoader2(characterState, null), 3);
        ab.G_2.v(androidx.lifecycle.X_2.j(characterState), null, null, new SyncStarter(characterState, null), 3);
        ab.G_2.v(androidx.lifecycle.X_2.j(characterState), null, null, new LoadCharacterAction(characterState, null), 3);
        return Unit.INSTANCE;
    }
}
