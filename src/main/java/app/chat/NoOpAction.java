/*
 * create discards its scope argument and returns a new instance with arity 2. invoke runs that
 * instance and then returns Unit itself rather than passing on the body's result.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that does nothing and always returns Unit.INSTANCE.
 */
public final class NoOpAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpAction(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NoOpAction(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NoOpAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Returns Unit whatever invokeSuspend produced; here both are Unit, so callers see no
        // difference.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Still rethrows if resumed with a failure result; with the Unit supplied by invoke it
        // just returns.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
