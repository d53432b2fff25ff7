/*
 * Turns each character emitted by the CheckLoadLambda flow into a CharacterSuccess state on
 * CharacterChatViewModel2.
 */
package app.chat;

import com.example.ai.model.dto.main.MCharacter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CharacterSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterChatViewModel2 viewModel;
    /**
     * The emitted character bound by create.
     */
    public Object value;

    public CharacterSuccessLambda(CharacterChatViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CharacterSuccessLambda lambda = new CharacterSuccessLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharacterSuccessLambda) create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CharacterChatViewModel2 viewModel = this.viewModel;
        MCharacter character = (MCharacter) value;
        // A new CharacterSuccess is set for every emission, replacing whatever state was there,
        // including the IdleState2 that ErrorStateLambda writes. A null character still produces a
        // CharacterSuccess that holds null.
        viewModel.getState().setValue(new CharacterSuccess(character));
        return Unit.INSTANCE;
    }
}
