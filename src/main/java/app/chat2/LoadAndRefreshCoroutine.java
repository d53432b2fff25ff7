/*
 * Coroutine body, run in a CoroutineScope, that starts background loads for the ChatViewModel. The
 * intimacy load always starts, and the chat-list load starts only while balanceState holds an
 * empty list. Each chain passes a loader with the IO dispatcher to FlowUtils.onDispatcher and
 * wraps it in MergedFlowShim stages that end in an update coroutine writing into the view model.
 * launchIn starts each chain, so invokeSuspend returns without waiting for either.
 */
package app.chat2;

import java.util.List;

import app.flow.FlowUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadAndRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel viewModel;

    public LoadAndRefreshCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadAndRefreshCoroutine loadAndRefreshCoroutine = new LoadAndRefreshCoroutine(this.viewModel, continuation);
        loadAndRefreshCoroutine.scope = value;
        return loadAndRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException unless the argument is a CoroutineScope. create
        // stores it as the scope later given to launchIn.
        return ((LoadAndRefreshCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChatViewModel chatViewModel = this.viewModel;
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new LoadIntimacyFunction(chatViewModel)), new InitialCounterValue(3, null, 0)), new UpdateIntimacyCoroutine(chatViewModel, null)), coroutineScope);
        // UpdateListCoroutine stores an empty list for a null result, so that case still counts as
        // empty and the list is fetched again on the next run. A null balanceState value would
        // throw NullPointerException here.
        if (((List) chatViewModel.balanceState.getValue()).isEmpty()) {
            kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new LoadChatListFunction(chatViewModel)), new InitialCounterValue(3, null, 0)), new UpdateListCoroutine(chatViewModel, null)), coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
