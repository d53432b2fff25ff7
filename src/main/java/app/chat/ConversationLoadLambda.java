/*
 * Starts a search result load for SearchViewModel in the CoroutineScope bound by create.
 * FetchResultListHandler runs on the IO dispatcher under retryWithDelay. The flow is wrapped with
 * an InitialCounterValue and then SearchResultLambda, and the outer flow is collected with
 * launchIn. Unlike the character and chat list loads in this package, it adds no start step and no
 * outer failure handler.
 */
package app.chat;

import app.pager.InitialCounterValue;


import app.flow.FlowUtils;


import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ConversationLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    /**
     * The scope from create. The cast in invoke rejects any other first argument with
     * ClassCastException.
     */
    public Object value;

    public ConversationLoadLambda(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConversationLoadLambda lambda = new ConversationLoadLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationLoadLambda) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) value;
        SearchViewModel viewModel = this.viewModel;
        FetchResultListHandler fetch = new FetchResultListHandler(viewModel, null);
        Flow retrying = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), fetch), 3, 1000L);
        InitialCounterValue errorLambda = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim handled = new app.compat.MergedFlowShim(retrying, errorLambda);
        SearchResultLambda resultLambda = new SearchResultLambda(viewModel, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(handled, resultLambda), scope);
        // Returns as soon as collection is launched. The Job from launchIn is not kept, so
        // stopping the load depends on cancelling the bound scope.
        return Unit.INSTANCE;
    }
}
