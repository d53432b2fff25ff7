/*
 * Runs as a coroutine body with no suspension point. It reads the selected character from the view
 * model's nullable state and looks for a MatchState inside a SuccessResult balance. It then
 * appends the character to that state's characters and clears the selection. create copies only
 * the view model into a fresh instance, and invoke builds one and runs it at once, so each call
 * starts from a new object.
 */
package app.chat;

import app.pager.BalanceState;
import app.pager.SuccessResult;

import com.example.ai.model.dto.main.MCharacter;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Puts the selected character back on top of the ready state's card list and clears the selection.
 */
public final class RestoreSelectedCharacterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final UnlockViewModel viewModel;

    public RestoreSelectedCharacterCoroutine(UnlockViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new RestoreSelectedCharacterCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not used by the body; invokeSuspend is entered with Unit as the
        // first resume value.
        return ((RestoreSelectedCharacterCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; on first entry it is Unit, so this passes.
        kotlin.ResultKt.throwOnFailure(result);

        UnlockViewModel vm = this.viewModel;
        // getNullableState holds the selection; it is read once here and set to null only at the
        // end.
        androidx.compose.runtime.MutableState selectedCharacter = vm.getNullableState();

        MCharacter character = (MCharacter) selectedCharacter.getValue();
        // With no selection there is nothing to put back.
        if (character == null) {
            return Unit.INSTANCE;
        }

        BalanceState balance = vm.getCurrentBalance();

        SuccessResult success = (balance instanceof SuccessResult) ? (SuccessResult) balance : null;
        Object data = success != null ? success.getData() : null;

        MatchState ready = (data instanceof MatchState) ? (MatchState) data : null;
        // Returns without change unless the balance is a success holding a MatchState; the
        // selection stays set.
        if (ready == null) {
            return Unit.INSTANCE;
        }

        // For example, characters [A, B] with C selected become [A, B, C]; if C is already listed,
        // it appears twice, since plus keeps duplicates.
        androidx.compose.runtime.MutableState characterSet = ready.getCharacters();
        // Builds a new collection with the character appended and assigns it, instead of changing
        // the old one, so observers see a new value.
        characterSet.setValue(kotlin.collections.CollectionsKt.plus((Collection) characterSet.getValue(), (Iterable) kotlin.collections.CollectionsKt.listOf(character)));
        // The selection is cleared only after the character has been put back.
        selectedCharacter.setValue(null);

        return Unit.INSTANCE;
    }
}
