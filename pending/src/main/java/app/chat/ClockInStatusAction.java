package app.chat;

import com.example.ai.model.dto.tasks.ClockInStatusModel;
import com.example.ai.model.dto.tasks.TaskRespModel;

import continuation.Continuation2;
import intrinsics.SuspendMarker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Publishes the clock-in status together with the task list as a ClockInSuccess state.
 */
public final class ClockInStatusAction extends SuspendBlock implements Function2 {
    public Object statusPair;
    public final TaskAdViewModel $viewModel;

    public ClockInStatusAction(TaskAdViewModel taskAdViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = taskAdViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ClockInStatusAction clockInStatusAction = new ClockInStatusAction(this.$viewModel, continuation2);
        clockInStatusAction.statusPair = obj;
        return clockInStatusAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClockInStatusAction) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // The pair must hold a TaskRespModel first and a ClockInStatusModel second; if the order
        // is swapped, the casts fail.
        Pair pair = (Pair) this.statusPair;
        this.$viewModel.taskState.setValue(new ClockInSuccess((ClockInStatusModel) pair.getSecond(), ((TaskRespModel) pair.getFirst()).getTasks()));
        return Unit.INSTANCE;
    }
}
