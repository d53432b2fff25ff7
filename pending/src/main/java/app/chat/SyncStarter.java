package app.chat;

import ab.CoroutineDispatchers;
import ab.CoroutineScope;
import app.pager.InitialCounterValue;
import B3.FlowUtils;
import db.FlowBuilders;
import db.FlowMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

// 带重试地加载列表，并在传入的作用域中收集
public final class SyncStarter extends SuspendLambda implements Function2 {
    /**
     * The view model whose messages value receives the loaded list.
     */
    public final ChatListViewModel repository;

    /**
     * This holds the scope given to create. Collection runs in it.
     */
    public Object scope;

    public SyncStarter(ChatListViewModel chatListViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.repository = chatListViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        SyncStarter starter = new SyncStarter(this.repository, continuation);
        starter.scope = obj;
        return starter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncStarter) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        RecommendCharactersLoader recommendCharactersLoader = new RecommendCharactersLoader(this.repository, null);
        // The recommended-characters load runs on IO and gets 3 and 1000L for retries and delay.
        FlowAdapter retryFlow = FlowUtils.retryWithDelay(FlowUtils.flowWithDispatcher(CoroutineDispatchers.IO, recommendCharactersLoader), 3, 1000L);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        FlowMapper flowMapper = new FlowMapper(retryFlow, initialCounterValue);

        ListUpdateCollector listUpdateCollector = new ListUpdateCollector(this.repository, null);
        // There is no catch stage, so an error that remains after retrying reaches the collecting
        // scope.
        FlowBuilders.collectIn(new FlowMapper(flowMapper, listUpdateCollector), scope);
        return Unit.INSTANCE;
    }
}
