/*
 * Behaves the same as NoopCoroutine. invoke casts its argument to FlowCollector, create builds a
 * fresh instance that keeps nothing, and invokeSuspend only rethrows a failed resume result.
 */
package app.chat2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that ignores its FlowCollector argument and returns Unit.
 */
public final class NoopCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoopCoroutine2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoopCoroutine2(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // An argument that is not a FlowCollector throws ClassCastException here, while null
        // passes the cast.
        return ((NoopCoroutine2) create((Object) (FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed result. Otherwise control reaches the Unit
        // return.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
