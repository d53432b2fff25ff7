/*
 * Starts the initial list load for a SlideChatViewModel as a flow launched in that view model's
 * own scope rather than the caller's. invokeSuspend wraps a FetchListCoroutine request in layers:
 * Dispatchers.Default, then a retry wrapper given 3 and 3000L, then an InitialCounterValue shim
 * and a BotDeduplicator shim. A CollectUpdatesSuspend shim is placed in front, and an
 * OnCompletionFlowShim with ErrorHandlerSuspend is outermost.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class InitialLoadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideChatViewModel viewModel;

    public InitialLoadAction(SlideChatViewModel chatViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InitialLoadAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitialLoadAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        SlideChatViewModel viewModel = this.viewModel;
        FetchListCoroutine request = new FetchListCoroutine(viewModel);
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), request), 3, 3000L);
        InitialCounterValue catcher = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim caught = new app.compat.MergedFlowShim(retryFlow, catcher);
        BotDeduplicator onResult = new BotDeduplicator(viewModel, null);
        app.compat.MergedFlowShim collected = new app.compat.MergedFlowShim(caught, onResult);
        CollectUpdatesSuspend onStart = new CollectUpdatesSuspend(viewModel, null);
        // The onStart stage is the first MergedFlowShim argument here, the reverse of the other
        // stages, which take the inner flow first.
        app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(onStart, collected);
        ErrorHandlerSuspend onCompletion = new ErrorHandlerSuspend(viewModel, null, 1);
        // launchIn returns at once, so this action ends before any item is fetched; the load is
        // cancelled along with the view model's scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.OnCompletionFlowShim(started, onCompletion), androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
