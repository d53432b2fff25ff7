/*
 * Restarts the search view model's chat loading. It cancels any running search job, then builds a
 * flow that fetches for the given chat id on the Default dispatcher and chains state reset, error
 * handling and list publication, and launches it in the supplied scope. The launched Job is stored
 * in the view model's searchJob, which is the job the next run cancels.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadChatJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SearchViewModel viewModel;
    public final String chatId;

    public ReloadChatJob(SearchViewModel searchViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.chatId = str;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReloadChatJob reloadChatJob = new ReloadChatJob(this.viewModel, this.chatId, continuation);
        reloadChatJob.scope = value;
        return reloadChatJob;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadChatJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        SearchViewModel vm = this.viewModel;
        kotlinx.coroutines.Job searchLoadJob = vm.searchJob;
        // searchJob is null on the first run. A previous job is cancelled before the replacement
        // is built, and the replacement's Job overwrites the field at the end.
        if (searchLoadJob != null) {
            searchLoadJob.cancel(null);
        }

        String id = this.chatId;
        // Each call creates a new RepoFetchLambda that captures vm and id.
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> lambda = k -> new RepoFetchLambda(vm, id).invoke(k); // Reload chat job

        kotlinx.coroutines.flow.Flow flowIO = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), lambda);
        ResetStateLambda lambda2 = new ResetStateLambda(vm, null);
        app.compat.MergedFlowShim mapping = new app.compat.MergedFlowShim(lambda2, flowIO);
        // ReloadErrorHandler kind 5 wraps the flow on completion. LoadErrorHandler kind 3 receives
        // a Throwable and sets genres to an ErrorState4 holding its message, or "unknown error".
        ReloadErrorHandler reloadErrorHandler = new ReloadErrorHandler(vm, null, 5);
        app.compat.OnCompletionFlowShim relFlowCatch = new app.compat.OnCompletionFlowShim(mapping, reloadErrorHandler);
        LoadErrorHandler loadErrorHandler = new LoadErrorHandler(vm, null, 3);
        kotlinx.coroutines.flow.Flow fl = new app.compat.MergedFlowShim(relFlowCatch, loadErrorHandler);

        InitialCounterValue initialPositioning = new InitialCounterValue(3, null, 0);
        fl = new app.compat.MergedFlowShim(fl, initialPositioning);
        // BotListSync is last in the chain and publishes each list into genres as Searching, the
        // same state the kind 3 handler writes errors to.
        BotListSync botListSync = new BotListSync(vm, null);
        fl = new app.compat.MergedFlowShim(fl, botListSync);
        vm.searchJob = kotlinx.coroutines.flow.FlowKt.launchIn(fl, coroutineScope);

        return Unit.INSTANCE;
    }
}
