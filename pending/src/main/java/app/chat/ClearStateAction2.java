/*
 * A two-argument suspend lambda, run with a flow collector, that puts PurchaseViewModel2's uiState
 * into LoadingContentState and completes without suspending. Each invoke builds a fresh instance
 * through create and runs it at once, ignoring the collector.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearStateAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseViewModel2 viewModel;

    public ClearStateAction2(PurchaseViewModel2 purchaseViewModel2, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ClearStateAction2(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to FlowCollector only for this call; create discards it, so
        // passing a non-collector fails with ClassCastException.
        return ((ClearStateAction2) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.uiState.setValue(LoadingContentState.INSTANCE);
        return Unit.INSTANCE;
    }
}
