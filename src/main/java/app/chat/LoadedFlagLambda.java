/*
 * Sets LoadMoreViewModel's loading state to true when run, ignoring the flow collector it is
 * given.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadedFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadMoreViewModel viewModel;

    public LoadedFlagLambda(LoadMoreViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create binds no value, so instances differ only by continuation and all share the same
        // view model.
        return new LoadedFlagLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadedFlagLambda) create((FlowCollector) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoadMoreViewModel viewModel = this.viewModel;
        // Boolean.TRUE is written each time, even when the value is already true. Nothing in this
        // class sets it back to false.
        viewModel.isLoadingState().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
