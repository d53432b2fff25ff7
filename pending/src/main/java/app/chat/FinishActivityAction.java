package app.chat;

import android.app.Activity;

import app.dispatch3.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Finishes whichever activity is current when it runs.
 */
public final class FinishActivityAction extends x9.j_2 implements Function2 {
    public FinishActivityAction(int arity, v9.a_2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new FinishActivityAction(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityAction) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        Activity activity = AppContext.getCurrentActivity();
        // There may be no current activity, and then nothing happens.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
