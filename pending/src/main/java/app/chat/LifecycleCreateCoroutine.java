package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a reload when the observed lifecycle value is ON_CREATE; every other value is ignored.
 */
public final class LifecycleCreateCoroutine extends x9.j_2 implements Function2 {
    public final androidx.lifecycle.n_2 lifecycle;
    public final CharacterViewModel loader;

    public LifecycleCreateCoroutine(androidx.lifecycle.n_2 lifecycle, CharacterViewModel loader, v9.a_2 completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.loader = loader;
    }

    @Override
    public final v9.a_2 create(Object scope, v9.a_2 completion) {
        return new LifecycleCreateCoroutine(lifecycle, loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object arg) {
        return ((LifecycleCreateCoroutine) create((ab.E_2) scope, (v9.a_2) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);

        // Only ON_CREATE triggers a reload, so later events do not refetch.
        switch (lifecycle) {
            case ON_CREATE:
                loader.reload();
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
