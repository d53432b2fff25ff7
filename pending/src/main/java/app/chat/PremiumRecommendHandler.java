package app.chat;

import com.example.ai.model.dto.purchase.PremiumRecommendModel;

import app.state.ItemRenderer;
import app.ui.main.DispatchingThunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives each premium recommendation model and folds it into the purchase UI state.
 */
public final class PremiumRecommendHandler extends x9.j_2 implements Function2 {
    public Object model;
    public final PurchaseViewModel2 viewModel;

    public PremiumRecommendHandler(PurchaseViewModel2 purchaseViewModel2, v9.a_2 continuation2) {
        super(2, continuation2);
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        PremiumRecommendHandler premiumRecommendHandler = new PremiumRecommendHandler(this.viewModel, continuation2);
        premiumRecommendHandler.model = obj;
        return premiumRecommendHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumRecommendHandler) create((PremiumRecommendModel) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        PremiumRecommendModel premiumRecommendModel = (PremiumRecommendModel) this.model;
        PurchaseViewModel2 purchaseViewModel2 = this.viewModel;
        // The update goes through ItemRenderer with a dispatching thunk built from the model and
        // view model, not a plain replace of the state.
        ItemRenderer.update(purchaseViewModel2.uiState, new DispatchingThunk(8, premiumRecommendModel, purchaseViewModel2));
        return Unit.INSTANCE;
    }
}
