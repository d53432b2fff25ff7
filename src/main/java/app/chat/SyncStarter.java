/*
 * Launches the recommended characters load for ChatListViewModel in the scope it is given.
 * RecommendCharactersLoader runs on Dispatchers.IO inside retryWithDelay with 3 and 1000L,
 * InitialCounterValue is added, and ListUpdateCollector then writes each list to the view model's
 * messages.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import app.compat.MergedFlowShim;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 带重试地加载列表，并在传入的作用域中收集
public final class SyncStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel repository;

    /**
     * Scope set by create; collection stops when it is cancelled.
     */
    public Object scope;

    public SyncStarter(ChatListViewModel chatListViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = chatListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run, with the same view model and the new scope.
        SyncStarter starter = new SyncStarter(this.repository, continuation);
        starter.scope = obj;
        return starter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncStarter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        // Both the loader and ListUpdateCollector get this same view model.
        RecommendCharactersLoader recommendCharactersLoader = new RecommendCharactersLoader(this.repository, null);
        kotlinx.coroutines.flow.Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), recommendCharactersLoader), 3, 1000L);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        // InitialCounterValue is built with 3, null and 0, as in the other pipelines here.
        MergedFlowShim flowMapper = new MergedFlowShim(retryFlow, initialCounterValue);

        ListUpdateCollector listUpdateCollector = new ListUpdateCollector(this.repository, null);
        // launchIn returns once collection is started, without waiting for any list.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(flowMapper, listUpdateCollector), scope);
        return Unit.INSTANCE;
    }
}
