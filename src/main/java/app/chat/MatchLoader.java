/*
 * Reloads the match list for an UnlockViewModel, replacing any earlier load. invokeSuspend cancels
 * and clears the view model's job, then builds a flow from MatchRequestLambda on
 * Dispatchers.Default with a retry wrapper given 3 and 1000L. Around it go IdleStateCollector in
 * front, ReloadErrorHandler on completion, LoadErrorHandler, an InitialCounterValue shim and
 * finally BotListUpdater, which publishes the result. The launched job is stored back in job so
 * the next call can cancel it.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class MatchLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UnlockViewModel viewModel;

    public MatchLoader(UnlockViewModel matchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = matchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MatchLoader matchLoader = new MatchLoader(this.viewModel, continuation);
        matchLoader.scope = value;
        return matchLoader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MatchLoader) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        UnlockViewModel matchViewModel = this.viewModel;
        kotlinx.coroutines.Job activeJob = matchViewModel.job;
        if (activeJob != null) {
            // Cancelling the previous load before starting a new one means two loads from this
            // path are not left running side by side.
            activeJob.cancel(null);
        }
        // Cleared before the new flow is built, so if building throws, job stays null rather than
        // pointing at the cancelled job.
        matchViewModel.job = null;
        MatchRequestLambda request = new MatchRequestLambda(matchViewModel, null);
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), request), 3, 1000L);
        IdleStateCollector onStart = new IdleStateCollector(matchViewModel, null);
        app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(onStart, retryFlow);
        ReloadErrorHandler onCompletion = new ReloadErrorHandler(matchViewModel, null, 4);
        app.compat.OnCompletionFlowShim completed = new app.compat.OnCompletionFlowShim(started, onCompletion);
        LoadErrorHandler onEach = new LoadErrorHandler(matchViewModel, null, 2);
        app.compat.MergedFlowShim collected = new app.compat.MergedFlowShim(completed, onEach);
        InitialCounterValue catcher = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim caught = new app.compat.MergedFlowShim(collected, catcher);
        BotListUpdater botListUpdater = new BotListUpdater(matchViewModel, null);
        // launchIn runs in the scope passed to create and returns immediately; the returned Job is
        // the handle the next reload cancels.
        matchViewModel.job = kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(caught, botListUpdater), coroutineScope);
        return Unit.INSTANCE;
    }
}
