package app.chat;

import ab.CoroutineDispatchers;
import ab.CoroutineScope;
import app.pager.InitialCounterValue;
import B3.FlowUtils;
import D.ErrorReporter;
import db.FlowBuilders;
import db.FlowCatch;
import db.FlowMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

/**
 * Deletes one chat item with retries, then posts a delete event if the call succeeds.
 */
public final class ItemDeleteFlow extends SuspendLambda implements Function2 {
    /**
     * This holds the CoroutineScope passed to create. It is the scope used for collection, not a
     * result value.
     */
    public Object result;

    public final ChatListViewModel repository;

    public final String itemId;

    public ItemDeleteFlow(ChatListViewModel chatListViewModel, String str, Continuation2 continuation) {
        super(2, continuation);
        this.repository = chatListViewModel;
        this.itemId = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ItemDeleteFlow deleteFlow = new ItemDeleteFlow(this.repository, this.itemId, continuation);
        deleteFlow.result = obj;
        return deleteFlow;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemDeleteFlow) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;

        // The item id is passed to the delete call and again to the result handler, so both always
        // refer to the same item.
        DeleteSession deleteSession = new DeleteSession(this.repository, this.itemId, null);
        // The delete call runs on IO and gets 3 and 1000L for retries and delay.
        FlowAdapter retryFlow = FlowUtils.retryWithDelay(FlowUtils.flowWithDispatcher(CoroutineDispatchers.IO, deleteSession), 3, 1000L);
        ClearEventEmitter clearEventEmitter = new ClearEventEmitter(2, null);
        FlowMapper flowMapper = new FlowMapper(clearEventEmitter, retryFlow);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        FlowMapper flowMapper2 = new FlowMapper(flowMapper, initialCounterValue);
        DeleteResultHandler deleteResultHandler = new DeleteResultHandler(this.itemId, null);
        FlowMapper flowMapper3 = new FlowMapper(flowMapper2, deleteResultHandler);
        ErrorReporter errorReporter = new ErrorReporter(3, null, 4);
        // Failures that remain after retrying go to errorReporter. Collection runs in the scope
        // received by create.
        FlowBuilders.collectIn(new FlowCatch(flowMapper3, errorReporter), scope);
        return Unit.INSTANCE;
    }
}
