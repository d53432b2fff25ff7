/*
 * Starts the clock-in request for the task ad screen. In the scope it receives, it launches a flow
 * whose request stage calls ClockInCoroutine on the view model. Each emitted result is passed to
 * clockInRewardSuspend together with that scope, the onComplete callback and the view model.
 * create stores the scope, and invokeSuspend builds and launches the chain without suspending.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import app.handlers.FlowErrorHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadCharactersAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Callback passed on to clockInRewardSuspend for each result; this class never calls it
     * directly.
     */
    public final Function0 $onComplete;
    public final TaskAdViewModel $viewModel;
    public Object scope;

    public LoadCharactersAction(TaskAdViewModel taskAdViewModel, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = taskAdViewModel;
        this.$onComplete = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LoadCharactersAction loadCharactersAction = new LoadCharactersAction(this.$viewModel, this.$onComplete, continuation2);
        loadCharactersAction.scope = obj;
        return loadCharactersAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCharactersAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Captured so the final stage can pass this same scope to clockInRewardSuspend.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TaskAdViewModel taskAdViewModel = this.$viewModel;
        // request runs on the IO dispatcher; the wrapped flow is collected in this scope
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new BillingFlushCoroutineB(2, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function1<Object, Object>) k -> ClockInCoroutineKt.ClockInCoroutine(taskAdViewModel, (Continuation) k))), new FlowErrorHandler(3, null, 12)), new InitialCounterValue(3, null, 6)), new InitialCounterValue(3, null, 0)), (Function2<Object, Object, Object>) (v, k) -> ClockInRewardSuspendKt.clockInRewardSuspend(coroutineScope, (com.example.ai.model.dto.tasks.ClockInRewardModel) v, this.$onComplete, taskAdViewModel, (Continuation) k)), coroutineScope);
        return Unit.INSTANCE;
    }
}
