/*
 * Runs as a coroutine body. create copies the captured view model and character into a fresh
 * instance bound to the new continuation, invoke starts it, and invokeSuspend does the work in one
 * step without suspending.
 */
package viewmodel;

import app.chat.UnlockViewModel;
import com.example.ai.model.dto.main.MCharacter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The pass of a Match tab card (app/character/CharacterActionHandler kind 0, after
 * app/character/DragDropHandler has taken the card off the stack): the passed character stops being
 * the view model's selected one.
 */
public final class CharacterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnlockViewModel viewModel;
    public final MCharacter character;

    public CharacterJob(UnlockViewModel viewModel, MCharacter character, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.character = character;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new CharacterJob(this.viewModel, this.character, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CharacterJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // The selection is cleared only while it still equals this character, so a selection
        // changed in the meantime is kept.
        if (this.character.equals(this.viewModel.getNullableState().getValue())) {
            this.viewModel.getNullableState().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
