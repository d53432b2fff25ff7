/*
 * Suspend lambda that maps any incoming UiState to an Error built from the captured Throwable's
 * message, without reading the state. create passes only the throwable to a fresh instance. invoke
 * casts its first argument to UiState before running it.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;

    public ErrorMessageCoroutine(Throwable error, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ErrorMessageCoroutine(error, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ErrorMessageCoroutine) this.create((UiState) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // String.valueOf turns a null message into the text "null", so Error always receives a
        // non-null string.
        return new Error(String.valueOf(error.getMessage()));
    }
}
