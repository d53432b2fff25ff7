/*
 * Starts, in the coroutine scope it is invoked with, a flow that loads recommendation tips for a
 * ChatListViewModel and hands each item to RecommendTipsUpdater, which stores it in the model's
 * recommendTips. invokeSuspend builds the chain in layers, each wrapping the one before. First an
 * SsrRecommendLoader request is moved to Dispatchers.Default and given a retry wrapper with 3 and
 * 1000L. Then come a MergedFlowShim with an InitialCounterValue and a final MergedFlowShim with
 * RecommendTipsUpdater. The flow goes to launchIn, so invokeSuspend returns Unit without waiting
 * for any item.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class BotListLoader2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed in through create; invokeSuspend launches the flow in it, so the flow
     * lives only as long as that scope.
     */
    public Object scope;
    public final ChatListViewModel state;

    public BotListLoader2(ChatListViewModel characterState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = characterState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BotListLoader2 botListLoader2 = new BotListLoader2(this.state, continuation);
        botListLoader2.scope = value;
        return botListLoader2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BotListLoader2) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ChatListViewModel characterState = this.state;
        SsrRecommendLoader request = new SsrRecommendLoader(characterState, null);
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), request), 3, 1000L);
        InitialCounterValue catcher = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim caught = new app.compat.MergedFlowShim(retryFlow, catcher);
        RecommendTipsUpdater recommendTipsUpdater = new RecommendTipsUpdater(characterState, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(caught, recommendTipsUpdater), coroutineScope);
        return Unit.INSTANCE;
    }
}
