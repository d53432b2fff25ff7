package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Flow start action that switches the current loading state to the ad session event and shows the
 * loading indicator.
 */
public final class BillingFlushCoroutine extends x9.j_2 implements Function2 {
    public BillingFlushCoroutine(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final v9.a_2 create(Object scope, v9.a_2 continuation) {
        return new BillingFlushCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingFlushCoroutine) this.create((db.i_2) scope, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);

        LoadingState state = AdSessionFactory.current();
        // With no current loading state this step does nothing.
        if (state != null) {
            state.setState(AdSessionEvent.INSTANCE);
            state.showLoading();
        }

        return Unit.INSTANCE;
    }
}
