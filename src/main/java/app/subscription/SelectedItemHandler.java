/*
 * Coroutine body that reads a MutableState expected to hold a list of ProductDetails and passes
 * the first entry to onSelected. It reads the state once per run and never suspends.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.android.billingclient.api.ProductDetails;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectedItemHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flow;
    public final Function1 onSelected;

    public SelectedItemHandler(MutableState flow, Function1 onSelected, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.onSelected = onSelected;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectedItemHandler(this.flow, this.onSelected, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedItemHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // No suspension point follows, so the whole body runs in a single pass.
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state must hold a List of ProductDetails, or the casts fail.
        ProductDetails productDetail = (ProductDetails) kotlin.collections.CollectionsKt.firstOrNull((List) this.flow.getValue());
        // firstOrNull returns null for an empty list, so onSelected is not called then. A null
        // first element is also skipped.
        if (productDetail != null) {
            // The callback runs inline on the coroutine's thread before this body returns.
            this.onSelected.invoke(productDetail);
        }
        return Unit.INSTANCE;
    }
}
