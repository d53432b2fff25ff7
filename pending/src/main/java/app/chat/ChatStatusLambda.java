/*
 * Reacts to one event value for a MatchCountRefresher. A Cleared event calls refreshData directly,
 * and a UnitValue event launches a MatchCountLoader coroutine in the view model's scope. Any other
 * value is ignored. create binds the event to a fresh instance and invoke runs that instance at
 * once, so each call works on its own copy.
 */
package app.chat;

import app.chat.event.UnitValue;

import app.coroutines.AppCoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.chat.event.Cleared;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStatusLambda extends SuspendLambda implements Function2 {
    public final MatchCountRefresher viewModel;
    /**
     * Holds the event passed to create. invokeSuspend tests only its runtime type, so a null value
     * matches neither check and does nothing.
     */
    public Object value;

    public ChatStatusLambda(MatchCountRefresher viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChatStatusLambda lambda = new ChatStatusLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatStatusLambda) create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MatchCountRefresher viewModel = this.viewModel;
        Object value = this.value;
        if (value instanceof Cleared) {
            viewModel.refreshData();
        } else if (value instanceof UnitValue) {
            MatchCountRefresher state = viewModel;
            // The load runs in its own coroutine in the view model scope, so this lambda returns
            // Unit without waiting for it. Cancelling that scope also cancels the load.
            AppCoroutineScope.launch(ViewModelKt.getViewModelScope(state), null,
                null, new MatchCountLoader(state, null), 3);
        }
        return Unit.INSTANCE;
    }
}
