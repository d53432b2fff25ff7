/*
 * A one-argument suspend lambda that takes only a continuation and completes immediately with
 * Unit, doing no work.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public NoOpSuspend(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Always builds the copy with arity 1, whatever arity this instance was given, matching invoke
     * passing only the continuation.
     */
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        NoOpSuspend noOpSuspend = new NoOpSuspend(1, continuation);
        return noOpSuspend;
    }

    public final Object invoke(Object obj) {
        return ((NoOpSuspend) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
