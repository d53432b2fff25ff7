/*
 * Writes LoadFailedState to PurchaseViewModel's state when the purchase-details flow from
 * ContentLoader ends or fails. Kind 0 acts only while the state is still LoadedState, so a result
 * already set by ListStateUpdater, such as EmptyListState or SuccessWithDetails, survives
 * completion. Any other kind overwrites the state unconditionally.
 */
package app.chat;

import kotlin.Unit;

public final class LoadingFailureHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // 0: completion handler, otherwise: catch handler
    public final int kind;
    public final PurchaseViewModel holder;

    public LoadingFailureHandler(PurchaseViewModel purchaseViewModel, kotlin.coroutines.Continuation continuation2, int kind) {
        super(3, continuation2);
        this.kind = kind;
        this.holder = purchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the continuation argument is used; the collector and cause are ignored, and any
        // nonzero kind becomes 1 in the new instance.
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
        PurchaseViewModel purchaseViewModel = this.holder;
        switch (kind) {
            case 0:
                return new LoadingFailureHandler(purchaseViewModel, continuation2, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new LoadingFailureHandler(purchaseViewModel, continuation2, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoadFailedState loadFailedState = LoadFailedState.INSTANCE;
        PurchaseViewModel purchaseViewModel = this.holder;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // LoadingStateSetter writes LoadedState. If no list has replaced it by the time
                // this runs, the load produced nothing and the state becomes LoadFailedState.
                if (purchaseViewModel.state.getValue() instanceof LoadedState) {
                    purchaseViewModel.state.setValue(loadFailedState);
                }
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                purchaseViewModel.state.setValue(loadFailedState);
                return Unit.INSTANCE;
        }
    }
}
