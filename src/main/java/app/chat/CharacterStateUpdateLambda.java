/*
 * Writes each character emitted by the load flow in CharacterLoadLambda into the view model's
 * character holder.
 */
package app.chat;

import com.example.ai.model.dto.main.MCharacter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CharacterStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterDetailViewModel viewModel;
    /**
     * The emitted value bound by create.
     */
    public Object value;

    public CharacterStateUpdateLambda(CharacterDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CharacterStateUpdateLambda lambda = new CharacterStateUpdateLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharacterStateUpdateLambda) create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CharacterDetailViewModel viewModel = this.viewModel;
        // The cast accepts null but throws ClassCastException for any value that is not an
        // MCharacter, so the flow feeding this step must emit only characters or null.
        MCharacter character = (MCharacter) value;
        // setValue replaces the previous character each time, so after several emissions the last
        // one remains.
        viewModel.getCharacter().setValue(character);
        return Unit.INSTANCE;
    }
}
