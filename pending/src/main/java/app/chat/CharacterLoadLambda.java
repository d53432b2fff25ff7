package app.chat;

import app.pager.InitialCounterValue;

import app.coroutines.CoroutineDispatchers;

import app.flow.CatchingFlow;
import app.flow.FlowStep;
import app.flow.FlowUtils;

import app.shared.ErrorHandlerLambda;

import app.util.FlowHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds the character detail pipeline: empty onStart, IO fetch with retry, error mapping,
 * publishing into the view model, and a final catch. The flow is launched in the given scope and
 * not awaited.
 */
public final class CharacterLoadLambda extends SuspendLambda implements Function2 {
    public final CharacterDetailViewModel viewModel;
    public Object value;

    public CharacterLoadLambda(CharacterDetailViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
        super(2, completion);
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
        CharacterFetchLambda fetch = new CharacterFetchLambda(viewModel, null);
        // 3 retries, 1000 ms apart, before failures go on to the error step.
        Flow retrying = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(CoroutineDispatchers.io, fetch), 3, 1000L);
        EmptyFlowLambda onStart = new EmptyFlowLambda(2, null);
        FlowStep started = new FlowStep(onStart, retrying);
        InitialCounterValue errorLambda = new InitialCounterValue(3, null, 0);
        FlowStep handled = new FlowStep(started, errorLambda);
        CharacterStateUpdateLambda update = new CharacterStateUpdateLambda(viewModel, null);
        FlowStep updating = new FlowStep(handled, update);
        ErrorHandlerLambda onError = new ErrorHandlerLambda(3, null, 9);
        // The catching wrapper is outermost, so errors from the update step are also handled by
        // ErrorHandlerLambda.
        kotlinx.coroutines.flow.FlowKt.launchIn(new CatchingFlow(updating, onError), scope);
        return Unit.INSTANCE;
    }
}
