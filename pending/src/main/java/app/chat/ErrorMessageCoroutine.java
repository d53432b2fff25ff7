package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps any incoming UI state to an error state built from the captured throwable.
 */
public final class ErrorMessageCoroutine extends x9.j_2 implements Function2 {
    public final Throwable error;

    public ErrorMessageCoroutine(Throwable error, v9.a_2 completion) {
        super(2, completion);
        this.error = error;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 completion) {
        return new ErrorMessageCoroutine(error, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ErrorMessageCoroutine) this.create((UiState) arg1, (v9.a_2) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);
        // A null message becomes the text "null" through String.valueOf.
        return new ErrorState(String.valueOf(error.getMessage()));
    }
}
