package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears the saved search history by saving an empty list.
 */
public final class ClearListAction extends x9.j_2 implements Function2 {
    public final ConversationViewModel viewModel;

    public ClearListAction(ConversationViewModel conversationViewModel, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        return new ClearListAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearListAction) create((ab.E_2) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        s9.L_2 emptyList = s9.L_2.a;
        // Goes through the save path rather than only clearing the displayed value.
        ConversationViewModel.saveSearchHistory(this.viewModel, emptyList);
        return Unit.INSTANCE;
    }
}
