/*
 * Runs one task request for a TaskAdViewModel as a flow launched in the scope given to create.
 * TaskRequestLambda, built with the task id, is moved onto Dispatchers.Default. It is then wrapped
 * with TaskStartLambda in front, TaskEndLambda on completion, an InitialCounterValue shim and
 * TaskSubmitHandler, which gets the callback. Unlike MatchLoader and BotListLoader2, this chain
 * has no retry wrapper, so a failed request is not repeated here.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope from create; the flow is launched in it, so cancelling that scope stops the task flow.
     */
    public Object scope;
    public final TaskAdViewModel viewModel;
    public final String taskId;
    public final Function0 callback;

    public TaskRunner(TaskAdViewModel taskAdViewModel, String str, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = taskAdViewModel;
        this.taskId = str;
        // Only handed on to TaskSubmitHandler; this class never calls it.
        this.callback = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TaskRunner taskRunner = new TaskRunner(this.viewModel, this.taskId, this.callback, continuation);
        taskRunner.scope = value;
        return taskRunner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TaskRunner) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        TaskAdViewModel taskAdViewModel = this.viewModel;
        TaskRequestLambda request = new TaskRequestLambda(taskAdViewModel, this.taskId, null);
        kotlinx.coroutines.flow.Flow flow = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), request);
        TaskStartLambda onStart = new TaskStartLambda(2, null);
        app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(onStart, flow);
        TaskEndLambda onCompletion = new TaskEndLambda(3, null);
        app.compat.OnCompletionFlowShim completed = new app.compat.OnCompletionFlowShim(started, onCompletion);
        InitialCounterValue catcher = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim caught = new app.compat.MergedFlowShim(completed, catcher);
        TaskSubmitHandler taskSubmitHandler = new TaskSubmitHandler(taskAdViewModel, this.callback, null);
        // launchIn returns right away, so invokeSuspend finishes without waiting for the request,
        // and no job handle is kept.
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(caught, taskSubmitHandler), coroutineScope);
        return Unit.INSTANCE;
    }
}
