/*
 * Starts loading a character for a CharacterDetailViewModel in the CoroutineScope bound by create.
 * A CharacterFetcher runs on the IO dispatcher under FlowUtils.retryWithDelay. The resulting flow
 * is wrapped in turn with an EmptyFlowLambda that does nothing, an InitialCounterValue, a
 * CharacterStateUpdateLambda that writes each MCharacter into the view model, and a final
 * InitialCounterValue. The outermost flow is then collected with launchIn.
 */
package app.chat;

import app.pager.InitialCounterValue;

import kotlinx.coroutines.Dispatchers;

import app.compat.MergedFlowShim;
import app.flow.FlowUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CharacterLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterDetailViewModel viewModel;
    /**
     * The scope given to create. invokeSuspend casts it to CoroutineScope and launches collection
     * in it.
     */
    public Object value;

    public CharacterLoadLambda(CharacterDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CharacterLoadLambda lambda = new CharacterLoadLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharacterLoadLambda) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) value;
        CharacterDetailViewModel viewModel = this.viewModel;
        CharacterFetcher fetch = new CharacterFetcher(viewModel);
        // onDispatcher is applied first, and retryWithDelay, given 3 and 1000L, wraps its result.
        Flow retrying = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), fetch), 3, 1000L);
        // EmptyFlowLambda returns Unit and never calls emit, so this step adds no value to the
        // flow.
        EmptyFlowLambda onStart = new EmptyFlowLambda(2, null);
        MergedFlowShim started = new MergedFlowShim(onStart, retrying);
        InitialCounterValue errorLambda = new InitialCounterValue(3, null, 0);
        MergedFlowShim handled = new MergedFlowShim(started, errorLambda);
        CharacterStateUpdateLambda update = new CharacterStateUpdateLambda(viewModel, null);
        MergedFlowShim updating = new MergedFlowShim(handled, update);
        InitialCounterValue onError = new InitialCounterValue(3, null, 9);
        // The catching wrapper is outermost, so errors from the update step are also handled by
        // InitialCounterValue.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(updating, onError), scope);
        // Returns before any character has loaded, because launchIn only starts collection in a
        // new coroutine of the bound scope and its Job is not kept.
        return Unit.INSTANCE;
    }
}
