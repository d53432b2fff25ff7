/*
 * A one-step coroutine body that sets the view model's messagesState to LoadingMoreState.instance
 * and returns without suspending. Its first argument is a FlowCollector, as for an action run when
 * a flow starts collecting. invoke builds a new copy through create for each call.
 */
package app.chat2;

import app.chat.LoadingMoreState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that marks the messages state as loading more. It runs when the older-messages
 * flow starts.
 */
public final class SetLoadingMoreStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public SetLoadingMoreStateCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // It holds no per-call value, because the argument is ignored.
        return new SetLoadingMoreStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts the argument to FlowCollector before building the copy, so any other argument
        // fails with a ClassCastException before the body runs.
        return ((SetLoadingMoreStateCoroutine) create((Object) (FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start instead of setting the state.
        ResultKt.throwOnFailure(result);
        ChatViewModel chatViewModel = this.viewModel;
        // Setting this state is what makes LoadMoreCoroutine skip any new request until the load
        // finishes.
        chatViewModel.messagesState.setValue(LoadingMoreState.instance);
        return Unit.INSTANCE;
    }
}
