package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend function that returns Unit at once; it still rethrows a failed resumption.
 */
public final class NoOpSuspend extends x9.j_2 implements Function1 {
    public NoOpSuspend(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    public final v9.a_2 create(v9.a_2 continuation) {
        NoOpSuspend noOpSuspend = new NoOpSuspend(1, continuation);
        return noOpSuspend;
    }

    public final Object invoke(Object obj) {
        return ((NoOpSuspend) create((v9.a_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        return Unit.INSTANCE;
    }
}
