package app.chat;

import app.pager.BalanceState;
import app.pager.SuccessResult;

import com.example.ai.model.dto.main.MCharacter;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Removes the selected character from the ready state's character set and clears the selection.
 */
public final class ClearSelectedCharacterCoroutine extends x9.j_2 implements Function2 {
    public final UnlockViewModel viewModel;

    public ClearSelectedCharacterCoroutine(UnlockViewModel viewModel, v9.a_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final v9.a_2 create(Object scope, v9.a_2 completion) {
        return new ClearSelectedCharacterCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSelectedCharacterCoroutine) this.create((ab.E_2) scope, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);

        UnlockViewModel vm = this.viewModel;
        X.d0_2 selectedCharacter = vm.nullableState;

        MCharacter character = (MCharacter) selectedCharacter.getValue();
        // With no selection there is nothing to remove.
        if (character == null) {
            return Unit.INSTANCE;
        }

        BalanceState balance = vm.currentBalance();

        SuccessResult success = (balance instanceof SuccessResult) ? (SuccessResult) balance : null;
        Object data = success != null ? success.data : null;

        MatchState ready = (data instanceof MatchState) ? (MatchState) data : null;
        // Returns without change unless the balance is a success holding a MatchState; the
        // selection stays set.
        if (ready == null) {
            return Unit.INSTANCE;
        }

        X.d0_2 characterSet = ready.characters;
        // Builds a new collection without the character and assigns it, instead of changing the
        // old one, so observers see a new value.
        characterSet.setValue(s9.J_2.V((Collection) characterSet.getValue(), (Iterable) s9.y_2.c(character)));
        // The selection is cleared only after the character has been removed.
        selectedCharacter.setValue(null);

        return Unit.INSTANCE;
    }
}
