/*
 * Turns the captured Throwable into an ErrorMessage holding its message text, whatever
 * BaseViewState it is invoked with. create carries the same error to each fresh instance, and the
 * state argument is only cast, never read.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorToMessageMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;

    public ErrorToMessageMapper(Throwable th, Continuation continuation) {
        super(2, continuation);
        this.error = th;
    }

    @Override
    public final Continuation create(Object _this, Continuation continuation) {
        return new ErrorToMessageMapper(this.error, continuation);
    }

    @Override
    public final Object invoke(Object _this, Object continuation) {
        return ((ErrorToMessageMapper) create((BaseViewState) _this, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // String.valueOf turns a null message into the text "null", so the ErrorMessage always
        // gets a non-null string.
        return new ErrorMessage(String.valueOf(this.error.getMessage()));
    }
}
