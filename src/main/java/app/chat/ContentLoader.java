/*
 * Launches the purchase-details load for PurchaseViewModel in the coroutine scope it is invoked
 * with and returns without waiting for it. The fetch runs through FetchPurchaseDetailsContinuation
 * with retries. The shim wrappers attach LoadingStateSetter, two LoadingFailureHandler instances
 * and ListStateUpdater, which between them move the view model's state among LoadedState,
 * LoadFailedState, EmptyListState and SuccessWithDetails.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ContentLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final PurchaseViewModel holder;

    public ContentLoader(PurchaseViewModel purchaseViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.holder = purchaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ContentLoader contentLoader = new ContentLoader(this.holder, continuation2);
        contentLoader.event = obj;
        return contentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The scope given to invoke is stored by create, and the whole flow is launched into it.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.event;
        PurchaseViewModel purchaseViewModel = this.holder;
        FetchPurchaseDetailsContinuation fetchPurchaseDetailsContinuation = new FetchPurchaseDetailsContinuation(purchaseViewModel, null);
        // Up to 3 retries with a 1000 ms delay on the dispatcher from kotlinx.coroutines.Dispatchers.getDefault().
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), fetchPurchaseDetailsContinuation), 3, 1000L);
        // LoadingFailureHandler kind 0 sits inside the OnCompletionFlowShim and only turns a
        // LoadedState into LoadFailedState; kind 1 sets LoadFailedState unconditionally.
        app.compat.MergedFlowShim flowMapper = new app.compat.MergedFlowShim(new app.compat.OnCompletionFlowShim(new app.compat.MergedFlowShim(new LoadingStateSetter(purchaseViewModel, null), retryFlow), new LoadingFailureHandler(purchaseViewModel, null, 0)), new LoadingFailureHandler(purchaseViewModel, null, 1));
        // launchIn starts collection and its Job is not kept, so this load can be stopped only by
        // cancelling the scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(new app.compat.MergedFlowShim(flowMapper, new InitialCounterValue(3, null, 0)), new ListStateUpdater(purchaseViewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
