/*
 * Coroutine body that runs RateMessageFunction for a given page and query on the IO dispatcher
 * through FlowUtils.retryWithDelay with 3 and 1000L, then through an InitialCounterValue stage,
 * and hands each result to LogErrorResultCoroutine. The view model, page and query are fixed at
 * construction, and create copies them into each fresh instance together with the scope. launchIn
 * starts the chain in that scope, and invokeSuspend returns without waiting.
 */
package app.chat2;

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

public final class LoadWithRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel viewModel;
    /**
     * Final and copied in create, so every instance made from this one loads the same page and
     * query.
     */
    public final int page;
    public final String query;

    public LoadWithRetryCoroutine(ChatViewModel chatViewModel, int page, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.page = page;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadWithRetryCoroutine loadWithRetryCoroutine = new LoadWithRetryCoroutine(this.viewModel, this.page, this.query, continuation);
        loadWithRetryCoroutine.scope = value;
        return loadWithRetryCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Throws ClassCastException unless the argument is a CoroutineScope.
        return ((LoadWithRetryCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new RateMessageFunction(this.viewModel, this.page, this.query)), 3, 1000L), new InitialCounterValue(3, null, 0)), new LogErrorResultCoroutine(2, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
