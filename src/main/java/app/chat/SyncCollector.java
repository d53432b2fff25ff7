/*
 * Launches the gacha configuration load for CharacterChatViewModel in the scope it receives.
 * GachaConfigFetcher runs on Dispatchers.IO inside retryWithDelay with 3 and 1000L;
 * StateToggleCollector is combined with it, ModeErrorHandler is attached through
 * OnCompletionFlowShim, and InitialCounterValue and GachaConfigCoroutine are added after that.
 * StartupCollector launches it in viewModelScope.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.flow.FlowUtils;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 带重试的加载流，在传入的作用域中收集
public final class SyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterChatViewModel viewModel;
    /**
     * CoroutineScope set by create; the flow is collected in it.
     */
    public Object scope;

    public SyncCollector(CharacterChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance sharing the view model but holding its own scope.
        SyncCollector createFlowCollector = new SyncCollector(this.viewModel, continuation);
        createFlowCollector.scope = obj;
        return createFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        GachaConfigFetcher gachaConfigFetcher = new GachaConfigFetcher(this.viewModel, null);
        kotlinx.coroutines.flow.Flow flowWithDispatcher = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), gachaConfigFetcher), 3, 1000L);

        StateToggleCollector stateToggleCollector = new StateToggleCollector(this.viewModel, null);
        // StateToggleCollector is the first argument, the fetch flow the second, the reverse of
        // the wrappers below.
        MergedFlowShim flowMapper = new MergedFlowShim(stateToggleCollector, flowWithDispatcher);

        ModeErrorHandler modeErrorHandler = new ModeErrorHandler(this.viewModel, null, 2);
        // The completion handler covers the fetch and toggle steps only; InitialCounterValue and
        // GachaConfigCoroutine are outside it.
        OnCompletionFlowShim flowCatch = new OnCompletionFlowShim(flowMapper, modeErrorHandler);

        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        MergedFlowShim flowMapper2 = new MergedFlowShim(flowCatch, initialCounterValue);

        GachaConfigCoroutine gachaConfigCoroutine = new GachaConfigCoroutine(this.viewModel, null);
        // launchIn returns immediately, so invokeSuspend ends before the config arrives.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(flowMapper2, gachaConfigCoroutine), scope);
        return Unit.INSTANCE;
    }
}
