/*
 * Sets the task ad view model's taskState to the loading value each time it runs. It takes a flow
 * collector that it never uses. create builds a fresh instance from only the captured view model,
 * and invoke runs it at once without suspending. Nothing is read from the collector, so the same
 * view model always gets the same update.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetStateAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose taskState is overwritten; it is shared by every instance create builds.
     */
    public final TaskAdViewModel $viewModel;

    public ResetStateAction2(TaskAdViewModel taskAdViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = taskAdViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResetStateAction2(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateAction2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any earlier task result on screen is replaced by TasksLoading.
        this.$viewModel.taskState.setValue(TasksLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
