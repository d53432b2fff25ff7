package app.chat;

import async.CoroutineDispatchers;
import async.TaskScope;
import continuation.Continuation2;
import flow.FlowBuilders;
import flow.FlowCatcher;
import flow.FlowMapper;
import app.pager.InitialCounterValue;
import flowutil.FlowUtils;
import handlers.CatchHandler;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Starts the clock-in request flow for the task view model and calls onComplete through the final
 * collector.
 */
public final class LoadCharactersAction extends SuspendBlock implements Function2 {
    public final Function0 $onComplete;
    public final TaskAdViewModel $viewModel;
    public Object scope;

    public LoadCharactersAction(TaskAdViewModel taskAdViewModel, Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = taskAdViewModel;
        this.$onComplete = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LoadCharactersAction loadCharactersAction = new LoadCharactersAction(this.$viewModel, this.$onComplete, continuation2);
        loadCharactersAction.scope = obj;
        return loadCharactersAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCharactersAction) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only builds and launches the flow; it never suspends, so this returns as soon as the flow is
     * launched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        TaskScope coroutineScope = (TaskScope) this.scope;
        TaskAdViewModel taskAdViewModel = this.$viewModel;
        // request runs on the IO dispatcher; the wrapped flow is collected in this scope
        FlowBuilders.launchIn(new FlowMapper(new FlowMapper(new FlowMapper(new FlowCatcher(new FlowMapper(new BillingFlushCoroutineB(2, null), FlowUtils.flowOn(CoroutineDispatchers.io, new ClockInCoroutine(taskAdViewModel, null))), new CatchHandler(3, null, 12)), new InitialCounterValue(3, null, 6)), new InitialCounterValue(3, null, 0)), new ClockInRewardSuspend(null, coroutineScope, this.$onComplete, taskAdViewModel)), coroutineScope);
        return Unit.INSTANCE;
    }
}
