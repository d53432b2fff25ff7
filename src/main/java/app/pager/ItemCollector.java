/*
 * Per-item handler. Each call builds a fresh instance holding the item, then hands it to the
 * stored action as a NavEvent, all without suspending.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final Function1 action;

    public ItemCollector(Function1 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ItemCollector returnItemCollector = new ItemCollector(this.action, continuation);
        // The incoming value is kept in item on the new instance rather than on this one, so
        // separate calls do not share it.
        returnItemCollector.item = value;
        return returnItemCollector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // The event must be a NavEvent, or ClassCastException is thrown before the action runs;
        // null passes the cast.
        ItemCollector itemCollector = (ItemCollector) create((NavEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        itemCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavEvent navEvent = (NavEvent) this.item;
        // The action's return value is discarded, and anything it throws propagates out of invoke.
        this.action.invoke(navEvent);
        return Unit.INSTANCE;
    }
}
