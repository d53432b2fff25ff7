/*
 * Publishes the clock-in result to the task ad view model. It receives a pair of the task list
 * response and the clock-in status and combines them into one ClockInSuccess value set on
 * taskState. create stores the incoming pair in statusPair, and invokeSuspend reads it without
 * suspending.
 */
package app.chat;

import com.example.ai.model.dto.tasks.ClockInStatusModel;
import com.example.ai.model.dto.tasks.TaskRespModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClockInStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Incoming value; must be a Pair whose first item is a TaskRespModel and whose second is a
     * ClockInStatusModel.
     */
    public Object statusPair;
    public final TaskAdViewModel $viewModel;

    public ClockInStatusAction(TaskAdViewModel taskAdViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = taskAdViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ClockInStatusAction clockInStatusAction = new ClockInStatusAction(this.$viewModel, continuation2);
        clockInStatusAction.statusPair = obj;
        return clockInStatusAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClockInStatusAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.statusPair;
        // ClockInSuccess takes the status (the pair's second item) before the task list taken from
        // the first, the reverse of the pair's order.
        this.$viewModel.taskState.setValue(new ClockInSuccess((ClockInStatusModel) pair.getSecond(), ((TaskRespModel) pair.getFirst()).getTasks()));
        return Unit.INSTANCE;
    }
}
