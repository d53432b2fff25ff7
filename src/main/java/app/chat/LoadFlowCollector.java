/*
 * Builds and launches, in the scope it receives, a load pipeline for TaskAdViewModel.
 * ClockInLoader runs on Dispatchers.IO inside retryWithDelay with 3 and 1000L; ResetStateAction2
 * is then combined with it, ModeErrorHandler is attached through OnCompletionFlowShim, and
 * InitialCounterValue and ClockInStatusAction are added after that. invokeSuspend returns once
 * launchIn has started collection.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.FlowKt;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 带重试的加载流，在传入的作用域中收集
public final class LoadFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskAdViewModel repository;

    /**
     * CoroutineScope given to create; collection runs in it rather than in viewModelScope.
     */
    public Object scope;

    public LoadFlowCollector(TaskAdViewModel taskAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = taskAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance carrying the same view model and the new scope.
        LoadFlowCollector trialReportRepository = new LoadFlowCollector(this.repository, continuation);
        trialReportRepository.scope = value;
        return trialReportRepository;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadFlowCollector) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.scope;

        ClockInLoader clockInLoader = new ClockInLoader(this.repository, null);

        kotlinx.coroutines.flow.Flow flow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), clockInLoader), 3, 1000L);

        ResetStateAction2 resetStateAction = new ResetStateAction2(this.repository, null);
        // Here the step is the first argument and the flow the second, the opposite of the later
        // wrappers.
        MergedFlowShim flowMapper = new MergedFlowShim(resetStateAction, flow);

        ModeErrorHandler modeErrorHandler = new ModeErrorHandler(this.repository, null, 7);
        // The completion handler wraps only the load and reset steps, so InitialCounterValue and
        // ClockInStatusAction sit outside it.
        OnCompletionFlowShim flowCatch = new OnCompletionFlowShim(flowMapper, modeErrorHandler);

        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        MergedFlowShim flowMapper2 = new MergedFlowShim(flowCatch, initialCounterValue);

        ClockInStatusAction clockInStatusAction = new ClockInStatusAction(this.repository, null);
        // The Job returned by launchIn is discarded, so stopping the load depends on cancelling
        // the scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(flowMapper2, clockInStatusAction), scope);
        return Unit.INSTANCE;
    }
}
