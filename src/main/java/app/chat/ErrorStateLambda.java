/*
 * Sets the CharacterChatViewModel2 state to IdleState2 when run. CheckLoadLambda uses it as the
 * first step around its fetch flow.
 */
package app.chat;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterChatViewModel2 viewModel;

    public ErrorStateLambda(CharacterChatViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The FlowCollector passed to create is not kept, since the body never emits into it.
        return new ErrorStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorStateLambda) create((FlowCollector) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CharacterChatViewModel2 viewModel = this.viewModel;
        IdleState2 idleState = IdleState2.INSTANCE;
        // IdleState2 is the value CheckLoadLambda checks before loading. Writing it here therefore
        // makes a second CheckLoadLambda call return early for as long as this state stays in
        // place.
        viewModel.getState().setValue(idleState);
        return Unit.INSTANCE;
    }
}
