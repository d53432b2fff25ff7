/*
 * Flow stage that stores each received MCharacter in the ChatViewModel's characterState. That
 * field is separate from characterState2, which the gift and idle-state stages write.
 */
package app.chat2;

import com.example.ai.model.dto.main.MCharacter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetCharacterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;

    public SetCharacterCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetCharacterCoroutine coroutine = new SetCharacterCoroutine(this.viewModel, continuation);
        // The value is kept on the new instance, not on this one, so each emission has its own
        // instance holding its reference.
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetCharacterCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null value passes the cast and is stored as is, while any other value that is not an
        // MCharacter throws ClassCastException.
        MCharacter character = (MCharacter) this.value;
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.characterState.setValue(character);
        return Unit.INSTANCE;
    }
}
