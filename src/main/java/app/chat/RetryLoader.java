/*
 * Loads more items for one chat id. It builds a flow from GenreListLoader on the Default
 * dispatcher and passes it through FlowUtils.retryWithDelay. It then chains a loaded-flag step, an
 * initial counter, a LoadMoreCoroutine2 call for each response, and a completion handler, and
 * launches the result in the given scope.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class RetryLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LoadMoreViewModel viewModel;
    public final String chatId;

    public RetryLoader(LoadMoreViewModel viewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chatId = str;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RetryLoader retryLoader = new RetryLoader(this.viewModel, this.chatId, continuation);
        retryLoader.scope = value;
        return retryLoader;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RetryLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        LoadMoreViewModel viewModel = this.viewModel;
        String chatId = this.chatId;
        GenreListLoader lambda = new GenreListLoader(viewModel, chatId, null);

        kotlinx.coroutines.flow.Flow flowIO = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), lambda);
        // TimedRequestRunner passes the same 3 and 1000L to retryWithDelay, so both loaders share
        // one retry setting.
        Flow flowRetry = app.flow.FlowUtils.retryWithDelay(flowIO, 3, 1000L);
        LoadedFlagLambda lambda2 = new LoadedFlagLambda(viewModel, null);
        kotlinx.coroutines.flow.Flow fl = new app.compat.MergedFlowShim(lambda2, flowRetry);

        InitialCounterValue initialPositioning = new InitialCounterValue(3, null, 0);
        fl = new app.compat.MergedFlowShim(fl, initialPositioning);
        // Each emitted value is cast to LoadMoreRespModel and handed to a new LoadMoreCoroutine2
        // bound to the view model and chat id.
        Function2<Object, Object, Object> loadMoreCoroutine = (v, k) -> new LoadMoreCoroutine2(viewModel, chatId).invoke((com.example.ai.model.dto.LoadMoreRespModel) v, (kotlin.coroutines.Continuation) k);
        fl = new app.compat.MergedFlowShim(fl, loadMoreCoroutine);

        // Kind 0 on completion clears isLoadingState and stores IdleState(1) for this chat id in
        // endReached. It does not read the Throwable.
        LoadErrorHandler loadErrorHandler = new LoadErrorHandler(viewModel, chatId, null, 0);
        fl = new app.compat.OnCompletionFlowShim(fl, loadErrorHandler);

        kotlinx.coroutines.flow.FlowKt.launchIn(fl, scope);
        return Unit.INSTANCE;
    }
}
