/*
 * Handles a login status event for a ChatListViewModel. When the value bound by create is a
 * LoginStatus, it launches StartupJobs in the view model's scope. Any other value, including null,
 * is ignored.
 */
package app.chat;

import app.chat.event.LoginStatus;


import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharacterReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel viewModel;
    /**
     * The event from create. Only its runtime type is read, never its contents.
     */
    public Object value;

    public CharacterReloadLambda(ChatListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CharacterReloadLambda lambda = new CharacterReloadLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharacterReloadLambda) create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatListViewModel viewModel = this.viewModel;
        if (value instanceof LoginStatus) {
            ChatListViewModel state = viewModel;
            // StartupJobs runs as a separate coroutine, so each LoginStatus event starts another
            // run and this lambda returns without waiting. Those runs end when the view model
            // scope is cancelled.
            app.compat.CoroutineBuildersShim.launch(ViewModelKt.getViewModelScope(state), null,
                null, new StartupJobs(state, null), 3);
        }
        return Unit.INSTANCE;
    }
}
