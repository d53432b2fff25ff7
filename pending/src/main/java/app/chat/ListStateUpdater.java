package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Turns the fetched purchase list into either the empty state or a success state holding the list.
 */
public final class ListStateUpdater extends x9.j_2 implements Function2 {
    public Object list;
    public final PurchaseViewModel holder;

    public ListStateUpdater(PurchaseViewModel purchaseViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.holder = purchaseViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(this.holder, continuation2);
        listStateUpdater.list = obj;
        return listStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListStateUpdater) create(obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        List list = (List) this.list;
        // An empty list shows the empty state rather than an empty success list.
        this.holder.state.setValue(list.isEmpty() ? EmptyListState.INSTANCE : new SuccessWithDetails(list));
        return Unit.INSTANCE;
    }
}
