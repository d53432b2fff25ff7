/*
 * Receives a PremiumRecommendModel and folds it into PurchaseViewModel2's uiState through
 * ItemRenderer.update, passing a DispatchingThunk that carries both the model and the view model.
 * invoke casts the first argument to PremiumRecommendModel, create stores it in model on a fresh
 * instance, and invokeSuspend then runs the update once without suspending.
 */
package app.chat;

import com.example.ai.model.dto.purchase.PremiumRecommendModel;

import app.state.ItemRenderer;
import app.ui.main.DispatchingThunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumRecommendHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create; invokeSuspend casts it back to PremiumRecommendModel, so
     * any other type fails there with ClassCastException.
     */
    public Object model;
    public final PurchaseViewModel2 viewModel;

    public PremiumRecommendHandler(PurchaseViewModel2 purchaseViewModel2, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        PremiumRecommendHandler premiumRecommendHandler = new PremiumRecommendHandler(this.viewModel, continuation2);
        premiumRecommendHandler.model = obj;
        return premiumRecommendHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumRecommendHandler) create((PremiumRecommendModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PremiumRecommendModel premiumRecommendModel = (PremiumRecommendModel) this.model;
        PurchaseViewModel2 purchaseViewModel2 = this.viewModel;
        // The first DispatchingThunk argument is passed through unchanged; its meaning lies in
        // that class.
        ItemRenderer.update(purchaseViewModel2.uiState, new DispatchingThunk(8, premiumRecommendModel, purchaseViewModel2));
        return Unit.INSTANCE;
    }
}
