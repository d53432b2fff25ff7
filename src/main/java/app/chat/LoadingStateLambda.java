/*
 * Sets ChatListViewModel.loading to true. LoadCharacterAction installs it as the first step around
 * its chat list fetch.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel viewModel;

    public LoadingStateLambda(ChatListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The collector is not stored, since the step only writes view model state.
        return new LoadingStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadingStateLambda) create((FlowCollector) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatListViewModel viewModel = this.viewModel;
        // The flag is only raised here, and true is written again even when it is already true.
        // This class never writes false.
        viewModel.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
