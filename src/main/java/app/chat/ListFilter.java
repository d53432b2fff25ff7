/*
 * Suspend lambda that passes an element through only when it is a List. create stores the element
 * in value, and invokeSuspend returns it cast to List, or null otherwise.
 */
package app.chat;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ListFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        ListFilter listFilter = new ListFilter(2, continuation);
        listFilter.value = element;
        return listFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The element is not cast here, so any type reaches the instanceof check below.
        return ((ListFilter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object result = this.value;
        // For example, an ArrayList comes back as itself, while a String or a null element yields
        // null.
        return result instanceof List ? (List) result : null;
    }
}
