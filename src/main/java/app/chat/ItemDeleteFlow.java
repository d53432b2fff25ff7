/*
 * Starts the deletion of one chat item as a flow launched in the scope it is given. The
 * deleteSession call runs on Dispatchers.IO inside retryWithDelay with 3 and 1000L, and
 * MergedFlowShim wrappers then add ClearEventEmitter, InitialCounterValue and DeleteResultHandler
 * in that order, with FlowErrorHandler attached last through OnCompletionFlowShim. invokeSuspend
 * returns as soon as the flow is launched, so the delete finishes later.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import app.handlers.FlowErrorHandler;
import kotlinx.coroutines.flow.Flow;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ItemDeleteFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope passed to create; the flow is launched in it, so cancelling the scope cancels the
     * delete.
     */
    public Object result;

    public final ChatListViewModel repository;

    public final String itemId;

    public ItemDeleteFlow(ChatListViewModel chatListViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = chatListViewModel;
        this.itemId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemDeleteFlow deleteFlow = new ItemDeleteFlow(this.repository, this.itemId, continuation);
        deleteFlow.result = obj;
        return deleteFlow;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemDeleteFlow) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;

        // Wraps deleteSession with this view model and item id; the flow supplies the continuation
        // when it runs.
        kotlin.jvm.functions.Function1<Object, Object> deleteSession = k -> DeleteSessionKt.deleteSession(this.repository, this.itemId, (Continuation) k);
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), deleteSession), 3, 1000L);
        ClearEventEmitter clearEventEmitter = new ClearEventEmitter(2, null);
        // Unlike the two wrappers below, this one takes the step first and the flow second.
        MergedFlowShim flowMapper = new MergedFlowShim(clearEventEmitter, retryFlow);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        MergedFlowShim flowMapper2 = new MergedFlowShim(flowMapper, initialCounterValue);
        // Gets the same item id as the delete, so the posted event names the removed item.
        DeleteResultHandler deleteResultHandler = new DeleteResultHandler(this.itemId, null);
        MergedFlowShim flowMapper3 = new MergedFlowShim(flowMapper2, deleteResultHandler);
        FlowErrorHandler errorReporter = new FlowErrorHandler(3, null, 4);
        // launchIn returns a Job at once and it is dropped here, so this delete can only be
        // stopped by cancelling the scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new OnCompletionFlowShim(flowMapper3, errorReporter), scope);
        return Unit.INSTANCE;
    }
}
