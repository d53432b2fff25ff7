package app.subscription;

import app.collections.ListUtils;
import app.continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.products.ProductDetail;
import app.result.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the product picked from the list held in flow to onSelected, once per launch.
 */
public final class SelectedItemHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flow;
    public final Function1 onSelected;

    public SelectedItemHandler(MutableState flow, Function1 onSelected, Continuation2 continuation) {
        super(2, continuation);
        this.flow = flow;
        this.onSelected = onSelected;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value is ignored. Each new instance shares the same flow and onSelected.
        return new SelectedItemHandler(this.flow, this.onSelected, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedItemHandler) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state must hold a List of ProductDetail, or the casts fail.
        ProductDetail productDetail = (ProductDetail) ListUtils.elementOrNull((List) this.flow.getValue());
        // When no product comes back, onSelected is not called.
        if (productDetail != null) {
            this.onSelected.invoke(productDetail);
        }
        return Unit.INSTANCE;
    }
}
