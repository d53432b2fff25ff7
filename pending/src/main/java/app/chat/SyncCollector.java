package app.chat;

import ab.CoroutineDispatchers;
import ab.CoroutineScope;
import B3.FlowUtils;
import db.FlowBuilders;
import db.FlowCatch;
import db.FlowMapper;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

// 带重试的加载流，在传入的作用域中收集
public final class SyncCollector extends SuspendLambda implements Function2 {
    /**
     * The view model that provides the config fetcher and owns the state changed by the pipeline
     * stages.
     */
    public final CharacterChatViewModel viewModel;
    /**
     * This holds the scope given to create. Collection runs in it.
     */
    public Object scope;

    public SyncCollector(CharacterChatViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        SyncCollector createFlowCollector = new SyncCollector(this.viewModel, continuation);
        createFlowCollector.scope = obj;
        return createFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        GachaConfigFetcher gachaConfigFetcher = new GachaConfigFetcher(this.viewModel, null);
        // The config fetch runs on IO and gets 3 and 1000L for retries and delay.
        FlowAdapter flowWithDispatcher = FlowUtils.retryWithDelay(FlowUtils.flowWithDispatcher(CoroutineDispatchers.IO, gachaConfigFetcher), 3, 1000L);

        StateToggleCollector stateToggleCollector = new StateToggleCollector(this.viewModel, null);
        // StateToggleCollector is added as a stage of this flow. It sets the loading flag or
        // resets the state.
        FlowMapper flowMapper = new FlowMapper(stateToggleCollector, flowWithDispatcher);

        ModeErrorHandler modeErrorHandler = new ModeErrorHandler(this.viewModel, null, 2);
        // The error handler sits before the counter stage and the config stage, so both of those
        // stages are outside the catch.
        FlowCatch flowCatch = new FlowCatch(flowMapper, modeErrorHandler);

        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        FlowMapper flowMapper2 = new FlowMapper(flowCatch, initialCounterValue);

        GachaConfigCoroutine gachaConfigCoroutine = new GachaConfigCoroutine(this.viewModel, null);
        FlowBuilders.collectIn(new FlowMapper(flowMapper2, gachaConfigCoroutine), scope);
        return Unit.INSTANCE;
    }
}
