/*
 * Coroutine body that builds and starts, in the scope passed to it, a flow that removes a
 * character through RemoveCharacterTask using the stored token. The removal runs on
 * Dispatchers.Default under retryWithDelay and is combined with EmitEventAction, which shows the
 * ad loading state. It is then wrapped with a FlowErrorHandler and ends in HandleResultAction,
 * which toasts the result and reloads the characters.
 */
package app.chat;

import app.flow.FlowUtils;
import app.handlers.FlowErrorHandler;
import app.pager.InitialCounterValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LoadDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SlideChatViewModel repo;
    public final String token;

    public LoadDataAction(SlideChatViewModel slideChatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repo = slideChatViewModel;
        this.token = str;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        LoadDataAction loadDataAction = new LoadDataAction(this.repo, this.token, continuation);
        // The scope passed in is kept in value for invokeSuspend to launch into.
        loadDataAction.value = element;
        return loadDataAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope viewModelScope = (CoroutineScope) this.value;
        // A new RemoveCharacterTask is built on every call of the lambda, and calls share only the
        // view model and the token.
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function1<Continuation, Object>) k -> new RemoveCharacterTask(this.repo, this.token).remove(k)), 3, 1000L);
        app.compat.MergedFlowShim flowMapper = new app.compat.MergedFlowShim(new app.compat.MergedFlowShim(new app.compat.OnCompletionFlowShim(new app.compat.MergedFlowShim(new EmitEventAction(2, null), retryFlow), new FlowErrorHandler(3, null, 14)), new InitialCounterValue(3, null, 0)), new HandleResultAction(this.repo, null));
        // launchIn returns at once, and the flow's lifetime follows the scope given to invoke, not
        // this body.
        kotlinx.coroutines.flow.FlowKt.launchIn(flowMapper, viewModelScope);
        return Unit.INSTANCE;
    }
}
