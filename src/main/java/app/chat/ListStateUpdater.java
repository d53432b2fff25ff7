/*
 * Final step of the purchase-details flow built by ContentLoader: each emitted list replaces
 * PurchaseViewModel's state. An empty list maps to EmptyListState, and any other list is wrapped
 * in SuccessWithDetails.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value stored by create; invokeSuspend casts it to List, so a non-list value
     * fails with ClassCastException.
     */
    public Object list;
    public final PurchaseViewModel holder;

    public ListStateUpdater(PurchaseViewModel purchaseViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.holder = purchaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(this.holder, continuation2);
        listStateUpdater.list = obj;
        return listStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListStateUpdater) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        // For example, an emitted list of two items becomes SuccessWithDetails holding that list,
        // which LoadingStateSetter then leaves in place on a later run.
        this.holder.state.setValue(list.isEmpty() ? EmptyListState.INSTANCE : new SuccessWithDetails(list));
        return Unit.INSTANCE;
    }
}
