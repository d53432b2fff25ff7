package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that publishes a received list as the current search history.
 */
public final class ListValueSetter extends x9.j_2 implements Function2 {
    public final ConversationViewModel viewModel;
    public Object list;

    public ListValueSetter(ConversationViewModel conversationViewModel, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        ListValueSetter listValueSetter = new ListValueSetter(this.viewModel, continuation);
        listValueSetter.list = value;
        return listValueSetter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ListValueSetter) create(value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        // The value is cast without a check, so a non-list value throws here.
        this.viewModel.searchHistory.setValue((List) this.list);
        return Unit.INSTANCE;
    }
}
