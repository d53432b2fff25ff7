package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Flow start hook that marks the purchase state as loaded while a fetch begins.
 */
public final class LoadingStateSetter extends x9.j_2 implements Function2 {
    public final PurchaseViewModel holder;

    public LoadingStateSetter(PurchaseViewModel purchaseViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.holder = purchaseViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new LoadingStateSetter(this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateSetter) create((db.i_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        PurchaseViewModel purchaseViewModel = this.holder;
        // Loaded details already on screen are kept; only non-success states are overwritten, so a
        // refresh does not blank the list.
        if (!(purchaseViewModel.state.getValue() instanceof SuccessWithDetails)) {
            LoadedState loadedState = LoadedState.INSTANCE;
            purchaseViewModel.state.setValue(loadedState);
        }
        return Unit.INSTANCE;
    }
}
