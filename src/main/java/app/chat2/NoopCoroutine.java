/*
 * Suspend lambda of one argument whose body does nothing beyond rethrowing a failed resume result,
 * then returns Unit.
 */
package app.chat2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoopCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Captures nothing, so the value is dropped and each call yields a fresh instance of arity
        // 2.
        return new NoopCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast fails fast if the argument is not a FlowCollector, even though the value is
        // never used.
        return ((NoopCoroutine) create((Object) (FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held by a failed result. A successful or Unit
        // result passes through, which leaves Unit as the only outcome.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
