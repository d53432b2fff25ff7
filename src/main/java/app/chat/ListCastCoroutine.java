/*
 * Suspend lambda that passes its input through only when it is a List and yields null otherwise.
 * create stores the input in the list field of a fresh instance, and invokeSuspend reads that
 * field back.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListCastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    public ListCastCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ListCastCoroutine coroutine = new ListCastCoroutine(2, continuation);
        coroutine.list = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((ListCastCoroutine) this.create(p0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Object obj = this.list;
        // instanceof is false for null, so a null input also gives null. A list is returned as the
        // same object, while a non-list value such as a String becomes null.
        return obj instanceof List ? (List) obj : null;
    }
}
