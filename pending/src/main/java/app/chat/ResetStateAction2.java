package app.chat;

import continuation.Continuation2;
import flow.FlowScopeAlias;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Puts the task state back to idle when the flow starts.
 */
public final class ResetStateAction2 extends SuspendBlock implements Function2 {
    public final TaskAdViewModel $viewModel;

    public ResetStateAction2(TaskAdViewModel taskAdViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = taskAdViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetStateAction2(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateAction2) create((FlowScopeAlias) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // Any earlier task result on screen is replaced by IdleState.
        this.$viewModel.taskState.setValue(IdleState.instance);
        return Unit.INSTANCE;
    }
}
