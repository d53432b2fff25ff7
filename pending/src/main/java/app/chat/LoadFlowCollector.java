package app.chat;

import ab.CoroutineDispatchers;
import ab.CoroutineScope;
import app.pager.InitialCounterValue;
import B3.FlowUtils;
import db.FlowBuilders;
import db.FlowCatch;
import db.FlowMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

// 带重试的加载流，在传入的作用域中收集
public final class LoadFlowCollector extends SuspendLambda implements Function2 {
    /**
     * The view model that supplies the loader and receives the state updates.
     */
    public final TaskAdViewModel repository;

    /**
     * This is the scope handed to create. Collection runs in it instead of in viewModelScope.
     */
    public Object scope;

    public LoadFlowCollector(TaskAdViewModel taskAdViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.repository = taskAdViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        LoadFlowCollector trialReportRepository = new LoadFlowCollector(this.repository, continuation);
        trialReportRepository.scope = value;
        return trialReportRepository;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadFlowCollector) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.scope;

        ClockInLoader clockInLoader = new ClockInLoader(this.repository, null);

        // The clock-in load runs on IO and gets 3 and 1000L for retries and delay.
        FlowAdapter flow = FlowUtils.retryWithDelay(FlowUtils.flowWithDispatcher(CoroutineDispatchers.IO, clockInLoader), 3, 1000L);

        ResetStateAction2 resetStateAction = new ResetStateAction2(this.repository, null);
        FlowMapper flowMapper = new FlowMapper(resetStateAction, flow);

        // The catch stage comes before the counter and status stages, so those stages still run
        // after an error has been handled.
        ModeErrorHandler modeErrorHandler = new ModeErrorHandler(this.repository, null, 7);
        FlowCatch flowCatch = new FlowCatch(flowMapper, modeErrorHandler);

        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        FlowMapper flowMapper2 = new FlowMapper(flowCatch, initialCounterValue);

        ClockInStatusAction clockInStatusAction = new ClockInStatusAction(this.repository, null);
        // Nothing suspends here. The method returns as soon as collection has been launched in the
        // given scope.
        FlowBuilders.collectIn(new FlowMapper(flowMapper2, clockInStatusAction), scope);
        return Unit.INSTANCE;
    }
}
