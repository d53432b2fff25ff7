/*
 * Maps any UiState to a new, empty SessionState and ignores the input. create drops the argument,
 * and invoke only casts it to UiState.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyResultMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object UiState, Continuation continuation) {
        return new EmptyResultMapper(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for input that is not a UiState, even though the
        // value is never read.
        return ((EmptyResultMapper) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new SessionState is built on every call, so no two calls share a result.
        return new SessionState();
    }
}
