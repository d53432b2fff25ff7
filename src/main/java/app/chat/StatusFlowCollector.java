/*
 * Launches the favourite bots load for SlideChatViewModel in its viewModelScope.
 * FavouriteBotsFetcher runs on Dispatchers.IO inside retryWithDelay with 3 and 3000L, then
 * InitialCounterValue and SortFavouritesAction are added, CollectUpdatesSuspend is combined with
 * that chain, and ErrorHandlerSuspend is attached outermost through OnCompletionFlowShim. The
 * scope passed to invoke is ignored.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 带重试的加载流，在 viewModelScope 中收集
public final class StatusFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model used by every step and whose scope runs the collection.
     */
    public final SlideChatViewModel viewModel;

    public StatusFlowCollector(SlideChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusFlowCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        FavouriteBotsFetcher favouriteBotsFetcher = new FavouriteBotsFetcher(this.viewModel, null);
        // Uses 3000L where ItemDeleteFlow, LoadFlowCollector, SyncCollector and SyncStarter pass
        // 1000L to retryWithDelay.
        kotlinx.coroutines.flow.Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), favouriteBotsFetcher), 3, 3000L);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        MergedFlowShim flowMapper = new MergedFlowShim(retryFlow, initialCounterValue);

        SortFavouritesAction sortFavouritesAction = new SortFavouritesAction(this.viewModel, null);
        MergedFlowShim flowMapper2 = new MergedFlowShim(flowMapper, sortFavouritesAction);

        CollectUpdatesSuspend collectUpdatesSuspend = new CollectUpdatesSuspend(this.viewModel, null);
        // Here CollectUpdatesSuspend is the first argument and the sorted chain the second, the
        // reverse of the wrappers above.
        MergedFlowShim flowMapper3 = new MergedFlowShim(collectUpdatesSuspend, flowMapper2);

        ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(this.viewModel, null, 0);
        // The Job from launchIn is dropped; the collection lasts as long as viewModelScope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new OnCompletionFlowShim(flowMapper3, errorHandlerSuspend), ViewModelKt.getViewModelScope(this.viewModel));
        return Unit.INSTANCE;
    }
}
