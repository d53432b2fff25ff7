/*
 * Suspend lambda that takes each SubscribesModel from a flow and passes it, with the owning
 * PurchaseViewModel2, to ItemRenderer.render against the view model's subscriptionsState. create
 * copies the element into L$0 on a fresh instance and invokeSuspend reads it back, so each element
 * is handled by its own instance.
 */
package app.chat;

import com.example.ai.model.dto.SubscribesModel;

import app.render.ItemRenderer;
import app.ui.main.DispatchingThunk;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscribesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel2 owner;

    public SubscribesCollector(PurchaseViewModel2 purchaseViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = purchaseViewModel2;
    }

    @Override
    public final Continuation create(Object _this$flow, Continuation continuation) {
        SubscribesCollector subscribesCollector = new SubscribesCollector(this.owner, continuation);
        subscribesCollector.L$0 = _this$flow;
        return subscribesCollector;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // The element is cast to SubscribesModel, so an element of any other type fails here with
        // ClassCastException.
        return ((SubscribesCollector) create((SubscribesModel) object, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscribesModel _this$subscribes = (SubscribesModel) this.L$0;
        PurchaseViewModel2 purchaseViewModel2 = this.owner;
        // The thunk carries selector 10, while GoodsModelCollector builds the same thunk type with
        // 9 against productsState.
        ItemRenderer.render(purchaseViewModel2.subscriptionsState, new DispatchingThunk(10, _this$subscribes, (Object) purchaseViewModel2));
        return Unit.INSTANCE;
    }
}
