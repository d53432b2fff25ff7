/*
 * Runs UpdateTopStatusAction for a user id and refresh flag as a flow. The action runs on the
 * Default dispatcher and passes through FlowUtils.retryWithDelay, then ClearTokenLambda, an
 * initial counter and ResultConsumer, with FlowErrorHandler kind 5 attached on completion. The
 * flow is launched in the scope given to invoke, and its Job is not kept.
 */
package app.chat;

import app.handlers.FlowErrorHandler;
import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class TimedRequestRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Holds the ChatListViewModel that UpdateTopStatusAction is built with.
     */
    public final ChatListViewModel repository;
    public final String userId;
    public final boolean forceRefresh;

    public TimedRequestRunner(ChatListViewModel chatListViewModel, String str, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = chatListViewModel;
        this.userId = str;
        this.forceRefresh = z;
    }

    /**
     * Copies userId and forceRefresh to the new instance, so each invocation carries the same
     * request parameters plus its own scope.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.userId;
        boolean z = this.forceRefresh;
        TimedRequestRunner timedRequestRunner = new TimedRequestRunner(this.repository, str, z, continuation);
        timedRequestRunner.scope = obj;
        return timedRequestRunner;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((TimedRequestRunner) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope appCoroScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        UpdateTopStatusAction updateTopStatusAction = new UpdateTopStatusAction(this.repository, this.userId, this.forceRefresh);
        kotlinx.coroutines.flow.Flow flow = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), updateTopStatusAction);
        Flow retryingFlow = app.flow.FlowUtils.retryWithDelay(flow, 3, 1000L);

        ClearTokenLambda clearTokenLambda = new ClearTokenLambda(2, null);
        app.compat.MergedFlowShim fLowMapper = new app.compat.MergedFlowShim(clearTokenLambda, retryingFlow);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim fLowMapper2 = new app.compat.MergedFlowShim(fLowMapper, initialCounterValue);
        // ResultConsumer only casts each Result and returns Unit, so values reaching it update no
        // state there.
        ResultConsumer resultConsumer = new ResultConsumer(2, null);
        app.compat.MergedFlowShim fLowMapper3 = new app.compat.MergedFlowShim(fLowMapper2, resultConsumer);
        FlowErrorHandler resultFailureHandler = new FlowErrorHandler(3, null, 5);

        app.compat.OnCompletionFlowShim flowCatch = new app.compat.OnCompletionFlowShim(fLowMapper3, resultFailureHandler);
        kotlinx.coroutines.flow.FlowKt.launchIn(flowCatch, appCoroScope);
        return Unit.INSTANCE;
    }
}
