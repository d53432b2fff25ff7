/*
 * Two-argument suspend lambda that accepts any element and does nothing with it. create stores the
 * element in value on a fresh instance, and invokeSuspend only checks the resume result and
 * returns Unit.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public EmptyCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        EmptyCollector emptyCollector = new EmptyCollector(2, continuation);
        emptyCollector.value = element;
        return emptyCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike typed lambdas such as EmitEventAction, this does not cast the element, so
        // elements of any type are accepted.
        return ((EmptyCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
