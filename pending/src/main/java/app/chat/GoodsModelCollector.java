/*
 * Suspend lambda that takes each GoodsModel from a flow and passes it, with the owning
 * PurchaseViewModel2, to ItemRenderer.render against the view model's productsState. create copies
 * the element into L$0 on a fresh instance and invokeSuspend reads it back, so each element is
 * handled by its own instance.
 */
package app.chat;

import com.example.ai.model.dto.GoodsModel;

import app.render.ItemRenderer;
import app.ui.main.DispatchingThunk;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoodsModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel2 owner;

    public GoodsModelCollector(PurchaseViewModel2 purchaseViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = purchaseViewModel2;
    }

    @Override
    public final Continuation create(Object _this$flow, Continuation continuation) {
        GoodsModelCollector goodsModelCollector = new GoodsModelCollector(this.owner, continuation);
        goodsModelCollector.L$0 = _this$flow;
        return goodsModelCollector;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // The element is cast to GoodsModel, so an element of any other type fails here with
        // ClassCastException.
        return ((GoodsModelCollector) create((GoodsModel) object, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GoodsModel _this$goods = (GoodsModel) this.L$0;
        PurchaseViewModel2 purchaseViewModel2 = this.owner;
        // The thunk carries selector 9, while SubscribesCollector builds the same thunk type with
        // 10.
        ItemRenderer.render(purchaseViewModel2.productsState, new DispatchingThunk(9, _this$goods, (Object) purchaseViewModel2));
        return Unit.INSTANCE;
    }
}
