/*
 * Kicks off the startup work of a ChatListViewModel: BotListLoader2, SyncStarter and
 * LoadCharacterAction, each launched in the view model's scope. invokeSuspend waits on none of
 * them, so they run independently and the launch order says nothing about which finishes first.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartupJobs extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel state;

    public StartupJobs(ChatListViewModel characterState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = characterState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartupJobs(this.state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartupJobs) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        ChatListViewModel characterState = this.state;
        // getClass() throws on a null view model before any coroutine is launched.
        characterState.getClass();
        // Passing the view model's scope ties all three jobs to its lifetime instead of to the
        // scope this action was invoked in.
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(characterState), null, null, new BotListLoader2(characterState, null), 3);
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(characterState), null, null, new SyncStarter(characterState, null), 3);
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(characterState), null, null, new LoadCharacterAction(characterState, null), 3);
        return Unit.INSTANCE;
    }
}
