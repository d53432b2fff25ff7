/*
 * A two-argument suspend lambda, run with a flow collector, that sets PurchaseViewModel2's
 * products state to PurchaseProductsState.Loading through setProductsState and completes without
 * suspending.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseViewModel2 viewModel;

    public EmptyStateSetter(PurchaseViewModel2 purchaseViewModel2, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new EmptyStateSetter(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance via create; the collector argument is cast but not
        // kept, and the lambda returns Unit.
        return ((EmptyStateSetter) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Loading is a singleton object, so repeated runs write the same instance.
        this.viewModel.setProductsState(PurchaseProductsState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}
