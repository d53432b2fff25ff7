package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Flow start hook that puts the purchase UI into its loading state before any content arrives.
 */
public final class ClearStateAction2 extends x9.j_2 implements Function2 {
    public final PurchaseViewModel2 viewModel;

    public ClearStateAction2(PurchaseViewModel2 purchaseViewModel2, v9.a_2 continuation2) {
        super(2, continuation2);
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new ClearStateAction2(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateAction2) create((db.i_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Replaces any earlier content or error so the screen never shows stale data during a
        // reload.
        this.viewModel.uiState.setValue(LoadingContentState.INSTANCE);
        return Unit.INSTANCE;
    }
}
