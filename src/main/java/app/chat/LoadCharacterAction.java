/*
 * Starts loading the chat list for ChatListViewModel in the CoroutineScope bound by create.
 * ChatListFetchLambda runs on the IO dispatcher under retryWithDelay. The flow is wrapped in turn
 * with LoadingStateLambda, an InitialCounterValue, ChatListLambda and a FlowFailureHandler before
 * launchIn starts collection.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.pager.InitialCounterValue;


import app.flow.FlowUtils;

import kotlinx.coroutines.flow.Flow;

public final class LoadCharacterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel viewModel;
    public Object value;

    public LoadCharacterAction(ChatListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadCharacterAction action = new LoadCharacterAction(this.viewModel, completion);
        action.value = value;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCharacterAction) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) value;
        ChatListViewModel viewModel = this.viewModel;
        ChatListFetchLambda fetch = new ChatListFetchLambda(viewModel, null);
        Flow retrying = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), fetch), 3, 1000L);
        // LoadingStateLambda only sets viewModel.loading to true. This lambda itself never resets
        // the flag.
        LoadingStateLambda onStart = new LoadingStateLambda(viewModel, null);
        app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(onStart, retrying);
        InitialCounterValue errorLambda = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim handled = new app.compat.MergedFlowShim(started, errorLambda);
        ChatListLambda listLambda = new ChatListLambda(viewModel, null);
        app.compat.MergedFlowShim collected = new app.compat.MergedFlowShim(handled, listLambda);
        // This FlowFailureHandler is built with (viewModel, null, 0), while CheckLoadLambda uses
        // the two-argument form, so the two loads go through different constructors of the same
        // handler.
        FlowFailureHandler onError = new FlowFailureHandler(viewModel, null, 0);
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(collected, onError), scope);
        // Returns once collection is launched. The Job is not kept, so the load lasts as long as
        // the bound scope.
        return Unit.INSTANCE;
    }
}
