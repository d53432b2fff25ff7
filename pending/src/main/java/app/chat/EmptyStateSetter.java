package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Flow start hook that puts products into their loading state.
 */
public final class EmptyStateSetter extends x9.j_2 implements Function2 {
    public final PurchaseViewModel2 viewModel;

    public EmptyStateSetter(PurchaseViewModel2 purchaseViewModel2, v9.a_2 continuation2) {
        super(2, continuation2);
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new EmptyStateSetter(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyStateSetter) create((db.i_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Overwrites any earlier products or error state before fresh data arrives.
        this.viewModel.productsState.setValue(ProductsLoadingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
