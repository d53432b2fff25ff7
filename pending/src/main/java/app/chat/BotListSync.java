package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that pushes each received bot list into the search view model's genres state as a
 * SearchingState.
 */
public final class BotListSync extends x9.j_2 implements Function2 {
    public Object botList;
    public final SearchViewModel viewModel;

    public BotListSync(SearchViewModel searchViewModel, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        BotListSync botListSync = new BotListSync(this.viewModel, continuation);
        botListSync.botList = value;
        return botListSync;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BotListSync) create(obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so a failed upstream value never
        // reaches the state.
        r9.q_2.b(obj);
        List list = (List) this.botList;
        // Replaces any earlier state, including an error, with the new list.
        this.viewModel.genres.setValue(new SearchingState(list));
        return Unit.INSTANCE;
    }
}
