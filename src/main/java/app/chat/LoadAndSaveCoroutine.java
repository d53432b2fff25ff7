/*
 * Suspend lambda that builds and starts a flow pipeline for one bot id in the CoroutineScope it is
 * invoked with. The source flow runs an UnlockStatusFetcher for the view model and bot id on the
 * default dispatcher and is passed to retryWithDelay. The result is then wrapped in turn with an
 * InitialCounterValue and a SaveListCoroutine. launchIn starts collection and the lambda returns
 * Unit right away, without waiting for the flow.
 */
package app.chat;

import app.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class LoadAndSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiving scope. launchIn needs it, so invokeSuspend must run on an
     * instance made by create.
     */
    public Object scope;
    public final CharacterViewModel2 viewModel;
    public final String botId;

    public LoadAndSaveCoroutine(CharacterViewModel2 viewModel, String botId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.botId = botId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        LoadAndSaveCoroutine coroutine = new LoadAndSaveCoroutine(viewModel, this.botId, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAndSaveCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        CharacterViewModel2 viewModel = this.viewModel;

        // The lambda builds a new UnlockStatusFetcher from the captured view model and bot id each
        // time it is called.
        kotlinx.coroutines.flow.Flow dataFlow = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object>) k -> new UnlockStatusFetcher(viewModel, this.botId).run(k));
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(dataFlow, 3, 1000L);
        app.compat.MergedFlowShim populationFlow = new app.compat.MergedFlowShim(retryFlow, new app.pager.InitialCounterValue(3, null, 0));
        // SaveListCoroutine receives the same bot id and uses it as its likedCache key, so lists
        // are stored per bot.
        app.compat.MergedFlowShim observable = new app.compat.MergedFlowShim(populationFlow, new SaveListCoroutine(viewModel, this.botId, null));

        // Collection continues in coroutineScope after this method returns, and it is cancelled
        // together with that scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(observable, coroutineScope);

        return Unit.INSTANCE;
    }
}
