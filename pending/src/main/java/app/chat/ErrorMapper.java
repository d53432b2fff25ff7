package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;
import r9.ResultKt;

/**
 * Replaces the current UiState with an ErrorState that carries the message of the stored
 * throwable.
 */
public final class ErrorMapper extends SuspendLambda implements Function2 {
    public final Throwable cause;

    public ErrorMapper(Throwable th, Continuation2 continuation) {
        super(2, continuation);
        cause = th;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ErrorMapper(cause, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming UiState is dropped. The new state depends only on the cause.
        return ((ErrorMapper) create((UiState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null message into "null", so ErrorState never receives null.
        return new ErrorState(String.valueOf(cause.getMessage()));
    }
}
