package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Replaces the current UiState with an Error that carries the message of the stored
 * throwable.
 */
public final class ErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable cause;

    public ErrorMapper(Throwable th, Continuation continuation) {
        super(2, continuation);
        cause = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMapper(cause, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming UiState is dropped. The new state depends only on the cause.
        return ((ErrorMapper) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null message into "null", so Error never receives null.
        return new Error(String.valueOf(cause.getMessage()));
    }
}
