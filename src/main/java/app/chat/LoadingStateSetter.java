/*
 * Sets PurchaseViewModel's state to LoadedState when the purchase-details flow from ContentLoader
 * runs this lambda with its collector, unless the state already holds SuccessWithDetails.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingStateSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseViewModel holder;

    public LoadingStateSetter(PurchaseViewModel purchaseViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.holder = purchaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LoadingStateSetter(this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateSetter) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PurchaseViewModel purchaseViewModel = this.holder;
        // Keeping an existing SuccessWithDetails means a reload does not hide content already
        // shown. Any other state, including EmptyListState or LoadFailedState, is replaced by
        // LoadedState, which LoadingFailureHandler kind 0 later turns into LoadFailedState if no
        // list arrives.
        if (!(purchaseViewModel.state.getValue() instanceof SuccessWithDetails)) {
            LoadedState loadedState = LoadedState.INSTANCE;
            purchaseViewModel.state.setValue(loadedState);
        }
        return Unit.INSTANCE;
    }
}
