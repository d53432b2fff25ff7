/*
 * Loads the chat character for CharacterChatViewModel2 unless its state is already IdleState2.
 * ChatStateFetchLambda runs on the IO dispatcher under retryWithDelay. The flow is wrapped with
 * ErrorStateLambda, an InitialCounterValue, CharacterSuccessLambda and a FlowFailureHandler, then
 * collected in the CoroutineScope bound by create.
 */
package app.chat;

import app.pager.InitialCounterValue;

import kotlinx.coroutines.Dispatchers;

import app.compat.MergedFlowShim;
import app.flow.FlowUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CheckLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterChatViewModel2 viewModel;
    public Object value;

    public CheckLoadLambda(CharacterChatViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CheckLoadLambda lambda = new CheckLoadLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckLoadLambda) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) value;
        CharacterChatViewModel2 viewModel = this.viewModel;
        // ErrorStateLambda in this pipeline sets the state to IdleState2, the value tested here.
        // Once that step has run, a repeated call skips starting a second load until another
        // state, such as a CharacterSuccess, replaces it.
        if (viewModel.getState().getValue() instanceof IdleState2) {
            return Unit.INSTANCE;
        }
        ChatStateFetchLambda fetch = new ChatStateFetchLambda(viewModel);
        Flow retrying = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), fetch), 3, 1000L);
        ErrorStateLambda onStart = new ErrorStateLambda(viewModel, null);
        MergedFlowShim started = new MergedFlowShim(onStart, retrying);
        InitialCounterValue errorLambda = new InitialCounterValue(3, null, 0);
        MergedFlowShim handled = new MergedFlowShim(started, errorLambda);
        CharacterSuccessLambda success = new CharacterSuccessLambda(viewModel, null);
        MergedFlowShim collected = new MergedFlowShim(handled, success);
        FlowFailureHandler onError = new FlowFailureHandler(viewModel, 1);
        // Only collection is started here. The Job returned by launchIn is not kept, and this
        // lambda returns Unit at once, so stopping the load depends on cancelling the bound scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(collected, onError), scope);
        return Unit.INSTANCE;
    }
}
